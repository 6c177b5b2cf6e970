// Stand-ins for the date-time library's serializers of DateTimeUnit.DayBased (HolderSerializer) and MonthBased (ModelSerializer): as the unit serializer, refusing other units; Serializer is KSerializer as SerializerProvider2 names it.
package unnamed

object HolderSerializer : PeriodSerializer("kotlinx.datetime.DayBased") {
    override fun deserialize(decoder: ValueDecoder): Any =
        super.deserialize(decoder) as? PeriodUnit ?: throw IllegalArgumentException("not a day-based unit")
}

interface Serializer : ValueSerializer

object ModelSerializer : PeriodSerializer("kotlinx.datetime.MonthBased"), Serializer {
    override fun deserialize(decoder: ValueDecoder): Any =
        super.deserialize(decoder) as? PeriodScale ?: throw IllegalArgumentException("not a month-based unit")
}
