// Stand-in for Room's DBUtil.performBlocking as TagSearchFlow names it: runs a block on the database's connection (DbRunner).
package unnamed

object DatabaseCalls {
    @JvmStatic
    fun <R> performQuery(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R =
        DbRunner.execute(db, readOnly, inTransaction, block)
}
