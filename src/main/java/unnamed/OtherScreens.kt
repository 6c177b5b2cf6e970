// The main screen's other screens: tags, notes, offline copies, settings, accounts and about; and how a date shows.
package unnamed

import android.app.Activity
import android.content.Context
import android.security.KeyChain
import com.fibelatti.pinboard.R

/** The tags (Toolbar): sorted, filtered by a query; a tap lists the tag's bookmarks; a tag renamed. */
object FooterPreviews {
    @JvmStatic
    fun render(tagList: TagListViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val vm = tagList ?: viewModelOf(composer, TagListViewModel::class.java)
        val app = viewModelOf(composer, AppStateViewModel::class.java)
        remember(composer) { vm.load() }
        val renaming = remember(composer) { SnapshotState(null) }
        val newName = remember(composer) { SnapshotState("") }
        val state = collect(vm.state, composer) as TagListState
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            for ((sort, label) in listOf(SortOption.ALPHABETICAL to R.string.tags_sort_alphabetical, SortOption.MORE_FIRST to R.string.tags_sort_more_first,
                SortOption.LESS_FIRST to R.string.tags_sort_less_first)) {
                action(str(label, composer) + if (state.currentSorting == sort) " ✓" else "", { vm.sortTags(sort) }, composer)
            }
            input(str(R.string.tag_filter_hint, composer), SearchField(state.currentQuery) { vm.searchTags(it) }, composer)
            part(1, composer, state.isLoading) { LoadingIndicator.render(null, 0f, 0L, composer, 0, 7) }
            val tag = renaming.getValue() as Tag?
            part(2, composer, tag != null) {
                input(str(R.string.tags_rename, composer) + ": " + tag!!.name, newName, composer)
                button(R.string.hint_save, { vm.renameTag(tag, newName.getValue() as String); renaming.setValue(null) }, composer)
                button(R.string.hint_cancel, { renaming.setValue(null) }, composer)
            }
            for (item in state.filterByQuery()) {
                val t = item as Tag
                composer.startMovableGroup(-5, t.name)
                action(t.name + " (" + t.posts + ")", { app.runAction(PostsForTag(t)) }, composer)
                button(R.string.tags_rename, { newName.setValue(t.name); renaming.setValue(t) }, composer)
                composer.endGroup(false)
            }
        }
    }
}

/** A text field's value that hands each edit on. */
private class SearchField(private val value: String, private val onChange: (String) -> Unit) : MutableState {
    override fun getValue(): Any = value
    override fun setValue(value: Any?) = onChange(value as String)
}

/** The notes (NotesState): each opened by a tap. */
object NotesScreen {
    @JvmStatic
    fun render(notes: NotesViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val app = viewModelOf(composer, AppStateViewModel::class.java)
        notes ?: viewModelOf(composer, NotesViewModel::class.java)
        val content = (collect(app.stateFlow, composer) as AppState).content as? NotesState ?: return
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            part(1, composer, content.loading) { LoadingIndicator.render(null, 0f, 0L, composer, 0, 7) }
            for (item in content.notes) {
                val note = item as NoteDto
                composer.startMovableGroup(-6, note.id)
                action(note.title, { app.runAction(SearchQueryAction(note.id)) }, composer)
                composer.endGroup(false)
            }
        }
    }
}

/** A note (Sheet): its title, then its text with when it was saved and updated (LambdaDispatcher kind 0). */
object IconPreviews {
    @JvmStatic
    fun render(notes: NotesViewModel?, unused: Any?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val vm = notes ?: viewModelOf(composer, NotesViewModel::class.java)
        val content = (collect(vm.stateFlow, composer) as AppState).content as? Sheet ?: return
        val note = (content.note as? MessageHolder)?.message as NoteDetails?
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            part(1, composer, content.note is LoadingFlag) { LoadingIndicator.render(null, 0f, 0L, composer, 0, 7) }
            part(2, composer, note != null) {
                text(note!!.title, composer)
                LambdaDispatcher(note, 0.toByte()).invoke(composer, 0)
            }
        }
    }
}

/** The offline copies (OfflineCopiesState): the list of LambdaDispatcher.renderPageList (kind 26). */
object ErrorContentPreview {
    @JvmStatic
    fun render(offlineCopies: OfflineViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val vm = offlineCopies ?: viewModelOf(composer, OfflineViewModel::class.java)
        LambdaDispatcher(vm, 26.toByte()).invoke(composer, 0)
        deletedFeedback(vm, composer)
        val error = collect(vm.resultChannel, composer) as Throwable?
        ErrorList.errorDialog(error, { vm.closeChannel() }, null, composer, 0, 4)
    }
}

/** The feedback of deleted copies (StatefulAction kind 24: a toast, then the count goes back to 0). */
internal fun deletedFeedback(vm: OfflineViewModel, composer: ComposerScope) {
    val count = collect(vm.countState, composer) as Count
    val context = composer.consume(AndroidLocals.CONTEXT) as Context
    if (count.count > 0) SideEffects.run(composer) { StatefulAction(FeedbackMessenger(context), vm, SnapshotState(count), 24.toByte()).invoke() }
}

/** An offline copy (OfflineCopyDetailContent): its title, URL and saved page as text; shared or deleted. */
object OfflineCopyScreen {
    @JvmStatic
    fun render(offlineCopies: OfflineViewModel?, unused: Any?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val vm = offlineCopies ?: viewModelOf(composer, OfflineViewModel::class.java)
        val content = (collect(vm.stateFlow, composer) as AppState).content as? OfflineCopyDetailContent ?: return
        val copy = content.offlineCopy
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val page = remember(composer) { runCatching { vm.files.read(copy.fileName) }.getOrDefault("") }
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            text(copy.title, composer)
            text(copy.url, composer)
            button(R.string.quick_actions_share, { vm.shareItems(context, listOf(copy)) }, composer)
            button(R.string.quick_actions_delete, { vm.deleteItem(context, copy); vm.launchInBackground(OfflineCopiesIcon) }, composer)
            HtmlText.render(android.text.Html.fromHtml(page, android.text.Html.FROM_HTML_MODE_COMPACT), EmptyModifier.INSTANCE, null, 0L, 0L, null, null, 0, 0,
                TextStyleSpec.DEFAULT, composer, 0, 0)
        }
    }
}

/**
 * The settings (Placeholder): each preference that the app reads, switched or chosen in place; the written ones go
 * through SettingsViewModel (ActionDispatcher2 modes 24-28 and the default case, 29, for theirs; the sort order through
 * its menu item, PinboardSuspendLambda kind 22). The default tags, the date format, the removed URL parameters
 * (ComposableContentLambda kinds 18, 19 and the default case) and the quick actions (ComposeStateLambda's default case) are
 * the first commit's sections.
 */
object ChipPreviews {
    private val flags = listOf(
        "APPLY_DYNAMIC_COLORS" to false, "AUTO_FILL_DESCRIPTION" to false, "FOLLOW_REDIRECTS" to true, "REMOVE_UTM_PARAMETERS" to false,
        "USE_BLOCKQUOTE" to false, "DEFAULT_PRIVATE" to false, "DEFAULT_READ_LATER" to false,
    )

    @JvmStatic
    fun render(settings: SettingsViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val vm = settings ?: viewModelOf(composer, SettingsViewModel::class.java)
        val app = viewModelOf(composer, AppStateViewModel::class.java)
        val tags = viewModelOf(composer, TagsViewModel::class.java)
        val activity = composer.consume(AndroidLocals.CONTEXT) as Activity
        collect(vm.preferencesRepository.changes, composer)
        val state = vm.state()
        remember(composer) { tags.setTags(vm.database.defaultTags) }
        @Suppress("UNCHECKED_CAST")
        val tagState = StateUtils.collectAsState(tags.state as kotlinx.coroutines.flow.Flow<Any?>, composer)
        // The tags chosen in the default-tags section are kept as they change.
        val chosen = (tagState.getValue() as TagsState).selectedTags
        if (chosen.map { it.name } != vm.database.defaultTags.map { it.name }) SideEffects.run(composer) { vm.saveDefaultTags(chosen) }
        fun reference(mode: Int) = ActionDispatcher2(1, vm, SettingsViewModel::class.java, "", "", 0, mode.toByte())
        fun choice(label: Int, options: List<Any>, current: Any?, onChoose: (Any) -> Unit) {
            text(str(label, composer), composer)
            for (value in options) action(words(value.toString()) + if (value == current) " ✓" else "", { onChoose(value) }, composer)
        }
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            toggle(str(R.string.user_preferences_mark_as_read_on_open, composer), state.flag("MARK_AS_READ_ON_OPEN"), { reference(24).invoke(it) }, composer)
            toggle(str(R.string.user_preferences_show_description, composer), state.flag("SHOW_DESCRIPTION_IN_LISTS"), { reference(25).invoke(it) }, composer)
            toggle(str(R.string.user_preferences_alphabetize_tags, composer), state.flag("ALPHABETIZE_TAGS", true), { reference(26).invoke(it) }, composer)
            for ((key, default) in flags) toggle(words(key), state.flag(key, default), { vm.put(key, it) }, composer)
            // The background share receiver asks for the notifications permission as it is switched on (ActionDispatcher4's default case).
            val launcher = object : PermissionLauncher {
                override fun request(permission: String) = activity.requestPermissions(arrayOf(permission), 0)
            }
            toggle(words("USE_BACKGROUND_SHARE_RECEIVER"), state.flag("USE_BACKGROUND_SHARE_RECEIVER"), { ActionDispatcher4(vm, activity, launcher, 4.toByte()).invoke(it) }, composer)
            choice(R.string.user_preferences_periodic_sync, SyncInterval.entries, SyncInterval.entries.firstOrNull { it.value == (state.values["PERIODIC_SYNC"] as? Long ?: 24L) }) {
                reference(27).invoke(it)
            }
            choice(R.string.user_preferences_details_view, DetailsView.entries, DetailsView.entries.firstOrNull { it.key == (state.text("PREFERRED_DETAILS_VIEW") ?: "IN_APP_BROWSER") }) {
                reference(29).invoke(it)
            }
            ComposableContentLambda(DateFormatSetting(vm.database.timeFormat()), { format: Any?, _: Any? -> vm.setDateFormat(format as DateInfo) }, 19.toByte())
                .invoke(ColumnContentScope.INSTANCE, composer, 0)
            choice(R.string.user_preferences_list_density, ListDensity.entries.map { it.name }, state.text("LIST_DENSITY") ?: ListDensity.Cozy.name) { vm.put("LIST_DENSITY", it) }
            choice(R.string.user_preferences_edit_after_sharing, listOf("BEFORE_SAVING", "AFTER_SAVING"), state.text("EDIT_AFTER_SHARING") ?: "BEFORE_SAVING") {
                vm.put("EDIT_AFTER_SHARING", it)
            }
            choice(R.string.menu_main_sorting, SORT_TYPES.map { it.name }, state.text("PREFERRED_SORT_TYPE") ?: ByDateAddedDesc.name) { vm.select(ItemHolder(MenuSource(false, it))) }
            ComposableContentLambda(tags, tagState, 18.toByte()).invoke(ColumnContentScope.INSTANCE, composer, 0)
            val parameters = java.util.TreeSet((state.values["REMOVED_URL_PARAMETERS"] as? Set<*>).orEmpty().map { it.toString() })
            ComposableContentLambda({ changedParameters: Any? -> vm.put("REMOVED_URL_PARAMETERS", changedParameters) }, parameters, 20.toByte())
                .invoke(ColumnContentScope.INSTANCE, composer, 0)
            val hidden = (state.values["HIDDEN_POST_QUICK_OPTIONS"] as? Set<*>).orEmpty()
            // A switch of the sheet hands on (the option, shown): the option leaves or joins the hidden ones.
            val onQuickOption = { change: Any? ->
                val (option, shown) = change as Pair<*, *>
                val name = (option as BaseSelector).getName()
                reference(28).invoke(if (shown == true) hidden - name else hidden + name)
            }
            ComposeStateLambda(app.appConfig.appMode.value ?: BookmarkSource.NO_API, onQuickOption, BookmarkState(QUICK_OPTIONS.filter { it !in hidden }.toSet()), 7.toByte())
                .invoke(object : BoxContentScope {}, composer, 0)
        }
    }

    /** The quick actions a bookmark may show, by their saved names. */
    private val QUICK_OPTIONS = listOf("TOGGLE_READ_LATER", "EDIT", "COPY_TAGS", "PASTE_TAGS", "TOGGLE_ARCHIVED", "DELETE", "COPY_URL", "SHARE", "EXPAND_DESCRIPTION", "OPEN_BROWSER",
        "SEARCH_WAYBACK", "SUBMIT_WAYBACK", "SUBMIT_ARCHIVE_TODAY", "SUBMIT_GHOST_ARCHIVE", "SAVE_OFFLINE_COPY")

    /** A saved name as words: "DATE_ONLY" -> "Date only". */
    private fun words(name: String) = name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}

/**
 * The accounts (Chip): the rows that ActionDispatcher kind 0 lists (review mode, the
 * logged-in services, adding the others): switch to one, log out, the Linkding client certificate.
 */
object ReflectionHelpers {
    /** kotlin's KClass.java. */
    @JvmStatic fun classOf(kClass: kotlin.reflect.KClass<*>): Class<*> = kClass.java

    @JvmStatic
    fun render(appState: AppStateViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val app = appState ?: viewModelOf(composer, AppStateViewModel::class.java)
        val auth = viewModelOf(composer, LinkdingAuthViewModel::class.java)
        collect(app.stateFlow, composer)
        val activity = composer.consume(AndroidLocals.CONTEXT) as? Activity
        val rows = ListBuilder()
        ActionDispatcher(
            app.dataSource,
            { app.select(BookmarkSource.NO_API) }, { app.logout(BookmarkSource.NO_API) },
            { app.select(BookmarkSource.PINBOARD) }, { app.logout(BookmarkSource.PINBOARD) },
            { app.select(BookmarkSource.LINKDING) }, { app.logout(BookmarkSource.LINKDING) },
            StatefulAction(activity, auth, StateUtils.collectAsState(auth.settingsFlow, composer), 2.toByte()),
            { alias: Any? -> auth.setClientCertAlias(alias as String?) },
            { auth.useLinkding(false); app.addAccount() }, { auth.useLinkding(true); app.addAccount() },
        ).invoke(rows)
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            for (i in rows.keys.indices) {
                composer.startMovableGroup(-7, rows.keys[i])
                (rows.contents[i] as ComposableLambda).invoke(null, composer, 0)
                composer.endGroup(false)
            }
        }
    }
}

/** About: feedback by e-mail, rate and share the app, the privacy policy and the open-source licences; each tap goes to ActionRunner kind 5. */
object SlotRenderer {
    @JvmStatic
    fun render(appState: AppStateViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        // The screen hands on no selection and leaves by the main screen's Back: no callbacks.
        val runner = ActionRunner(context as? Activity, AndroidLinkOpener(context), null, null, 5.toByte())
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            button(R.string.about_send_feedback, { runner.invoke(FeedbackAction) }, composer)
            button(R.string.about_rate, { runner.invoke(RateAction) }, composer)
            button(R.string.about_share, { runner.invoke(ShareAppAction) }, composer)
            button(R.string.about_privacy_policy, { runner.invoke(PrivacyPolicyAction) }, composer)
            button(R.string.about_oss_licenses, { runner.invoke(LicensesAction) }, composer)
        }
    }

    /** One option of a choice: its label's text (else the option's), a tap selects it (mask bit 32: no modifier). */
    @JvmStatic
    fun renderSlot(option: Any?, onSelect: Function1<Any?, *>, index: Int, label: Function0<*>?, describe: Function1<Any?, *>?, modifier: Modifier3?,
                   shape: ThemeShape?, composer: ComposerScope, changed: Int, mask: Int) {
        val base = if (mask and 32 != 0 || modifier == null) EmptyModifier.INSTANCE else modifier
        val text = label?.invoke() as? String ?: describe?.invoke(option)?.toString() ?: option.toString()
        val clickable = Clickables.clickable(base, true, null, null, { onSelect(option); Unit }, 0)
        InputField.render(text, clickable, AppTheme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
    }
}

/** A stored date as the list shows it (the DATE_FORMAT preference). */
object TimeStampsRenderer {
    @JvmStatic
    fun render(date: DateValue, timeStamps: DateDisplay, modifier: Modifier3, composer: ComposerScope, changed: Int) {
        InputField.render(timeStamps.dates.display(date.value), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066)
    }
}
