/*
 * Holds up to three untyped values whose meaning is fixed by the integer kind that each
 * constructor sets. Every method casts primary, secondary and tertiary to the types the matching
 * constructor stored, so a method only works on an instance built for its kind. The kinds cover
 * connectivity tracking, URL building with an HTTPS GET, saving a current project and a
 * recent-project list, per-thread values, a node stack, view model lookup, emoji scanning over a
 * code point trie, a pointer hit-path tree, lifecycle event posting and TextMate scope styling.
 * Instances are mutable, and only the per-thread write path takes a lock.
 */
package app.tagged

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.W_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.clock.EventClock
import app.collection.LongChangeMap
import app.collection.LongKeyMap
import app.collection.ObjectList
import app.common.ValueHolder
import app.contentinfo.ContentInfo
import app.emoji.EmojiGlyph
import app.emoji.EmojiNode
import app.emoji.EscapeSpan
import app.emoji.ExclusionMarker
import app.emoji.GlyphChecker
import app.emoji.ProcessCallback
import app.emoji.ProcessorStateMachine
import app.encoding.EncodingException
import app.encoding.ObjectEncoder
import app.factory.IndexedProvider
import app.fallback.FallbackEncoder
import app.highlight.applyStyle
import app.http.HttpResult
import app.image.ConnectivityListener
import app.inject.ValueProvider
import app.keyboard.KeyboardController
import app.layout.Coordinates
import app.lazyinit.LazyProvider
import app.loader.SchedulerProvider
import app.location.LocationState
import app.modifier.ModifierNode
import app.net.NetworkCallbackImpl
import app.network.NetworkObserver
import app.node.TreeNode
import app.pointer.PointerEventBatch
import app.prefs.preferencesOf
import app.priority.Priority
import app.proto.ProtoWriter
import app.provision.UploaderProvider
import app.regex.MatchRegion
import app.regex.RegexMatch
import app.regex.RegexPattern
import app.reporting.LogBatch
import app.runtime.MutableLiveDataHolder
import app.runtime.StructuralPolicy
import app.runtime.mainThreadId
import app.runtime.runtimeError
import app.runtime.stateOf
import app.saveable.RegistryEntry
import app.saveable.SaveableRegistry
import app.scheduling.Scheduler
import app.scope.ValueSource
import app.settings.SettingsHolder
import app.snapshot.ThreadMap
import app.snapshot.emptyThreadMap
import app.spans.SpanFactory
import app.state.StateList
import app.store.EventStore
import app.style.ScopeStack
import app.style.resolveStyle
import app.text.deleteLast
import app.textmate.BeginEndRule
import app.textmate.BeginWhileRule
import app.textmate.Capture
import app.textmate.MatchRule
import app.textmate.ReferenceRule
import app.textmate.TextMateGrammar
import app.textmate.TextMateLanguage
import app.textmate.TextMateRule
import app.theme.TextMateTheme
import app.threading.ThreadChecks
import app.tokenizer.BeginState
import app.tokenizer.ContentState
import app.tokenizer.EndState
import app.tokenizer.MatchTarget
import app.tokenizer.RootState
import app.tokenizer.StateStack
import app.tokenizer.TokenSink
import app.tokenizer.TokenizerListener
import app.tokenizer.WhileBeginState
import app.tokenizer.WhileState
import app.transport.DeliveryContext
import app.transport.DeliveryRuntime
import app.uptime.UptimeClock
import app.work.JobScheduler
import app.work.SchedulerConfig
import app.work.Uploader
import app.work.WorkInitializer
import com.daltalin.util.onigmo.OnigmoPattern
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * Implements several callback interfaces at once, but each interface method is meaningful only for
 * the kind whose constructor stored the values it casts, for example shutdown only for kind 13 and
 * the TokenizerListener callbacks only for kind 29.
 */
class TaggedHolder : ContentInfo, ValueProvider, NetworkObserver, RegistryEntry, TokenizerListener<TokenSink>
{


    // region Fields

    val kind: Int

    /**
     * First slot, typed by kind: a ConnectivityManager for kind 13, the URL string for kind 1, the
     * root TreeNode for kind 5, an AtomicReference of a thread map for the per-thread kinds.
     */
    @JvmField var primary: Any? = null
    /**
     * Second slot, typed by kind: a lock object for the per-thread kinds, the stack list for kind
     * 5, the theme for kind 29, the current-project state for kind 20.
     */
    @JvmField var secondary: Any? = null
    /**
     * Third slot, typed by kind: the main thread's value for kind 10, the current node for kind 5,
     * the grammar for kind 29, the recent-project list for kind 20.
     */
    @JvmField var tertiary: Any? = null

    // endregion

    // region Initialization

    constructor(kind: Int)
    {
        this.kind = kind

        // Kind 14 only gets an IndexedProvider in tertiary, kind 16 gets three weak maps, and
        // every other kind gets the per-thread setup read by get() for kind 10 and written by
        // setThreadValue.
        when (kind)
        {
            14 -> this.tertiary = IndexedProvider(8)
            16 ->
            {
                // WeakHashMap holds its keys weakly, so an entry disappears once nothing else
                // refers to its key.
                this.primary = WeakHashMap<Any, Any>()
                this.secondary = WeakHashMap<Any, Any>()
                this.tertiary = WeakHashMap<Any, Any>()
            }
            else ->
            {
                // An empty thread map published through an AtomicReference, plus a plain object in
                // secondary that setThreadValue locks on; get() reads the reference without taking
                // that lock.
                this.primary = AtomicReference(emptyThreadMap)
                this.secondary = Any()
            }
        }
    }

    /**
     * Leaves all three slots null for the caller to fill, as clone does for kind 21 and the
     * kind-26 constructor does for its list head.
     */
    constructor(value: Int, extra: Boolean)
    {
        this.kind = value
    }

    /**
     * Kind 0 pointer hit testing: the root coordinates used by dispatchChanges, an empty HitParent
     * as the tree root, and a map from pointer id to the hit nodes that addHitPath records for it.
     */
    constructor(rootCoordinates: Coordinates)
    {
        this.kind = 0
        this.primary = rootCoordinates
        this.secondary = HitParent(0)
        this.tertiary = LongKeyMap(10)
    }

    /**
     * Kind 5 node stack: tertiary is the current node, starting at the root, and secondary keeps
     * the nodes saved by push so that pop can restore them.
     */
    constructor(root: TreeNode)
    {
        this.kind = 5
        this.primary = root
        this.secondary = ArrayList<Any?>()
        this.tertiary = root
    }

    /**
     * Kind 7 emoji processor: the span factory, the metadata whose secondary value is the root of
     * the emoji trie, and the glyph checker used when processAll is false.
     */
    constructor(metadata: ValueHolder, spanFactory: SpanFactory, glyphChecker: GlyphChecker, exclusions: Set<IntArray>)
    {
        this.kind = 7
        this.primary = spanFactory
        this.secondary = metadata
        this.tertiary = glyphChecker
        // The three slots are assigned before this loop because process reads secondary for the
        // trie root during construction.
        if (!exclusions.isEmpty())
        {
            for (codePoints in exclusions)
            {
                // Turns the exclusion's code point array into a string; for example the array
                // [9731] becomes a one-code-point string.
                val text = String(codePoints, 0, codePoints.size)
                val marker = ExclusionMarker(text)
                // With maxEmojiCount 1 and processAll true, the glyph check is skipped and at most
                // the first emoji found in each exclusion string is reported to its marker.
                process(text, 0, text.length, 1, true, marker)
            }
        }
    }

    /**
     * Kind 15 chain link: tertiary snapshots the source's current value at creation, and
     * isChainValid later compares the source against it.
     */
    constructor(source: ValueSource, previous: TaggedHolder?)
    {
        this.kind = 15
        this.primary = source
        this.secondary = previous
        this.tertiary = source.current
    }

    /**
     * Kind 18 settings endpoint: tertiary holds the fixed host that buildSettingsUrl uses as the
     * URL authority.
     */
    constructor(appInfo: SettingsHolder, blockingContext: CoroutineContext)
    {
        this.kind = 18
        this.primary = appInfo
        this.secondary = blockingContext
        this.tertiary = "firebase-settings.crashlytics.com"
    }

    /**
     * Kind 20 project list: loads the current project and the recent-project list from the
     * preferences, in the same formats that saveProjects writes.
     */
    constructor(context: Context)
    {
        this.kind = 20
        val preferences = preferencesOf(context)
        this.primary = preferences
        var list: List<File>? = null
        // Observable holder of the current project, read by getCurrentProject and replaced by
        // setCurrentProject.
        val state: MutableLiveDataHolder<File?> = stateOf(null, StructuralPolicy)
        this.secondary = state
        this.tertiary = StateList<File>()
        val currentPath = preferences.getString("com.daltalin.core.ProjectManager.key.current_project", null)
        // A missing key leaves the current project null.
        state.value = if (currentPath != null) File(currentPath) else null
        val recentPaths = preferences.getString("com.daltalin.core.ProjectManager.key.recent_projects", null)
        if (recentPaths != null)
        {
            // Recent paths are stored joined by ':', so "/a:/b" loads as [File("/a"), File("/b")];
            // the split happens at every ':'.
            list = recentPaths.split(':').map { File(it) }
        }
        // A missing key leaves the recent list empty.
        if (list != null && list.isNotEmpty())
        {
            (this.tertiary as StateList<File>).addAll(list)
        }
    }

    /**
     * Kind 28 location: keeps the context and LocationManager alongside a fresh LocationState.
     */
    constructor(context: Context, locationManager: LocationManager)
    {
        this.kind = 28
        this.tertiary = LocationState(1)
        this.primary = context
        this.secondary = locationManager
    }

    /**
     * Kind 23 deep-link request: copies the intent's data URI, action and MIME type, each of which
     * may be null; toString prints only the non-null ones.
     */
    constructor(intent: Intent)
    {
        this.kind = 23
        val data = intent.data
        val action = intent.action
        val type = intent.type
        this.primary = data
        this.secondary = action
        this.tertiary = type
    }

    /**
     * Kind 13 connectivity watcher: registers for networks that have the internet capability and
     * passes this holder to the callback.
     */
    constructor(connectivityManager: ConnectivityManager, listener: ConnectivityListener)
    {
        this.kind = 13
        this.primary = connectivityManager
        this.secondary = listener
        val callback = NetworkCallbackImpl(1, this)
        // Stored before registration so that shutdown can later unregister the same callback
        // instance.
        this.tertiary = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

    constructor(view: View)
    {
        this.kind = 12
        this.primary = view
        // The InputMethodManager is fetched from the view's context on first use;
        // LazyThreadSafetyMode.NONE takes no lock, so concurrent first reads are not guarded.
        this.secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        this.tertiary = KeyboardController(view)
    }

    /**
     * Kind 17 view model lookup: the store, factory and base creation extras that getViewModel
     * uses.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras)
    {
        this.kind = 17
        this.primary = store
        this.secondary = factory
        this.tertiary = extras
    }

    /**
     * Kind 19 lifecycle dispatcher: a LifecycleRegistry for the owner and a Handler that postEvent
     * posts to.
     */
    constructor(owner: LifecycleOwner)
    {
        this.kind = 19
        this.primary = LifecycleRegistry(owner)
        // The no-argument Handler binds to the calling thread's Looper, so this constructor has to
        // run on a thread that has one.
        this.secondary = Handler()
    }

    /**
     * Kind 24 registry entry: the registry, key and provider lambda that unregister removes again.
     */
    constructor(registry: SaveableRegistry, key: String, valueProvider: () -> Any?)
    {
        this.kind = 24
        this.primary = registry
        this.secondary = key
        this.tertiary = valueProvider
    }

    /**
     * Kind 29 TextMate listener: tertiary caches the language's grammar, which scopesOf and onRoot
     * read for the root scope name.
     */
    constructor(language: TextMateLanguage, theme: TextMateTheme)
    {
        this.kind = 29
        this.primary = language
        this.secondary = theme
        this.tertiary = language.grammar
    }

    /**
     * Stores the slots as given for kinds without a dedicated constructor; the caller must supply
     * the types that kind's methods cast to.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int)
    {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kind 2: keeps the runnable along with an empty CopyOnWriteArrayList, which can be iterated
     * while it is modified, and an empty map.
     */
    constructor(runnable: Runnable)
    {
        this.kind = 2
        this.secondary = CopyOnWriteArrayList<Any?>()
        this.tertiary = HashMap<Any?, Any?>()
        this.primary = runnable
    }

    constructor(className: String, kind: Int)
    {
        this.kind = kind
        // Both branches start with one empty head in both secondary and tertiary; kind 26 uses a
        // TaggedHolder of kind 25 as the head, which toString then walks.
        when (kind)
        {
            26 ->
            {
                val head = TaggedHolder(25, false)
                this.secondary = head
                this.tertiary = head
                this.primary = className
            }
            else ->
            {
                val head = com.google.android.gms.internal.play_billing.i_2()
                this.secondary = head
                this.tertiary = head
                this.primary = className
            }
        }
    }

    /**
     * Kind 1 HTTP GET: the base URL, the query parameters and an initially empty header map, all
     * read by fetchText.
     */
    constructor(url: String, params: HashMap<String, String?>)
    {
        this.kind = 1
        this.primary = url
        this.secondary = params
        this.tertiary = HashMap<String, String>()
    }

    companion object
    {
        // Shared instance variable
        @JvmStatic
        var sharedInstance: TaggedHolder? = null

        // Treats the state as online when any network has the internet capability. The changed
        // network takes the given isOnline instead of its queried capabilities; for example, if a
        // lost network is reported with false and another network has internet, the result is
        // still true.
        @JvmStatic
        fun updateNetworkState(holder: TaggedHolder, network: Network?, isOnline: Boolean)
        {
            // The holder must be kind 13, because its primary is the ConnectivityManager and its
            // secondary is the listener.
            val connectivityManager = holder.primary as ConnectivityManager
            val online = connectivityManager.allNetworks.any { net ->
                if (net == network)
                {
                    isOnline
                } else
                {
                    connectivityManager.getNetworkCapabilities(net)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
            }
            val listener = holder.secondary as ConnectivityListener
            // Once the image loader is gone the listener is shut down instead of updated
            if (listener.loaderRef.get() != null)
            {
                listener.online = online
            } else
            {
                listener.shutdown()
            }
        }

        @JvmStatic
        fun buildSettingsUrl(holder: TaggedHolder): URL
        {
            val settingsHolder = holder.primary as SettingsHolder
            val settingsInfo = settingsHolder.info
            val uriBuilder = Uri.Builder()
                .scheme("https")
                .authority(holder.tertiary as String)
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
                .appendPath(settingsHolder.id)
                .appendPath("settings")
                .appendQueryParameter("build_version", settingsInfo.buildVersion)
                .appendQueryParameter("display_version", settingsInfo.displayVersion)
            return URL(uriBuilder.build().toString())
        }

        // Returns the same list instance when names is null; otherwise returns a new list with the
        // names appended in order, for example [a] plus [b, c] gives [a, b, c].
        @JvmStatic
        fun withNames(list: List<String>, names: Array<String>?): List<String>
        {
            if (names == null)
            {
                return list
            }
            val result = ArrayList<String>(list.size + names.size)
            result.addAll(list)
            result.addAll(names)
            return result
        }

        // Adds the capture scopes of a group by name first, then by number, each reversed so that
        // scopesOf's final reverse restores their order; a group matching both adds both sets.
        @JvmStatic
        fun addCaptureNames(builder: MutableList<String>, pattern: OnigmoPattern?, group: Int, captures: Map<Any, Capture>)
        {
            val groupName = pattern?.nameOf(group)
            if (groupName != null)
            {
                val names = captures[groupName]?.names
                if (names != null)
                {
                    addReversed(builder, names)
                }
            }
            val names = captures[group]?.names
            if (names != null)
            {
                addReversed(builder, names)
            }
        }

        // Appends from last to first, so ["x","y"] is added as y then x; after the reverse at the
        // end of scopesOf, x comes before y again.
        @JvmStatic
        fun addReversed(builder: MutableList<String>, names: Array<String>)
        {
            for (i in names.size - 1 downTo 0)
            {
                builder.add(names[i])
            }
        }

        @JvmStatic
        fun buildUrlWithParams(url: String, params: HashMap<String, String?>): String
        {
            val queryParams = StringBuilder()
            val iterator = params.entries.iterator()
            if (!iterator.hasNext())
            {
                return url
            }
            val firstEntry = iterator.next()
            queryParams.append(firstEntry.key).append("=")
            val firstValue = firstEntry.value
            queryParams.append(if (firstValue != null) URLEncoder.encode(firstValue, "UTF-8") else "")
            while (iterator.hasNext())
            {
                val entry = iterator.next()
                queryParams.append("&").append(entry.key).append("=")
                val value = entry.value
                queryParams.append(if (value != null) URLEncoder.encode(value, "UTF-8") else "")
            }

            val queryString = queryParams.toString()
            if (queryString.isEmpty())
            {
                return url
            }

            return when
            {
                // An existing query is extended with '&' unless the URL already ends with one, so
                // "u?x=1" becomes "u?x=1&a=1" and "u?x=1&" becomes "u?x=1&a=1".
                url.contains("?") -> if (!url.endsWith("&")) "$url&$queryString" else "$url$queryString"
                else              -> "$url?$queryString"
            }
        }

        // Deletes a whole EscapeSpan instead of a single character. This happens only when no
        // modifier keys are held and the selection is a cursor touching the span on the side being
        // deleted, or lying inside it. Returns true when something was deleted, so the caller can
        // consume the key.
        @JvmStatic
        fun handleSpanDeletion(editable: Editable, event: KeyEvent, shiftDown: Boolean): Boolean
        {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState))
            {
                val start = Selection.getSelectionStart(editable)
                val end = Selection.getSelectionEnd(editable)
                if (start != -1 && end != -1 && start == end)
                {
                    val spans = editable.getSpans(start, end, EscapeSpan::class.java)
                    if (spans != null && spans.isNotEmpty())
                    {
                        for (span in spans)
                        {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // For a span covering 5..9, a cursor at 9 with shiftDown false, at 5
                            // with shiftDown true, or at 7 either way deletes 5..9; only the first
                            // span that qualifies is removed.
                            if ((shiftDown && spanStart == start) || (!shiftDown && spanEnd == start) || (start > spanStart && start < spanEnd))
                            {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    // endregion

    // region Core Functions

    override fun getNone(): Any? = null

    /**
     * Kind 13: true when at least one known network reports the internet capability; networks with
     * no capabilities count as offline.
     */
    override fun hasInternetCapability(): Boolean
    {
            val connectivityManager = primary as ConnectivityManager
            return connectivityManager.allNetworks.any { network ->
                connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
    }

    override fun getRequestUri(): Uri
    {
        return primary as Uri
    }

    /**
     * Casts tertiary to Uri, so this only works on instances whose tertiary holds a Uri.
     */
    override fun getRedirectUri(): Uri
    {
        return tertiary as Uri
    }

    override fun onReset()
    {
        // Empty implementation
    }

    override fun getDescription(): ClipDescription
    {
        return secondary as ClipDescription
    }

    /**
     * Kind 20: reads the observable holder set up in the constructor and returns null when no
     * project is chosen.
     */
    fun getCurrentProject(): File?
    {
        return (secondary as MutableLiveDataHolder<File?>).value
    }

    /**
     * The main thread's value lives in tertiary and is written without a lock. Other threads write
     * under the lock on secondary into the map behind the AtomicReference, which get() reads for
     * kind 10.
     */
    fun setThreadValue(newValue: Any?)
    {
        val threadId = Thread.currentThread().id
        if (threadId == mainThreadId)
        {
            tertiary = newValue
        } else
        {
            synchronized(secondary!!)
            {
                val threadMap = (primary as AtomicReference<ThreadMap>).get()
                val index = threadMap.find(threadId)
                // A thread that already has a slot is updated in place; a new thread gets an entry
                // through newWith, and the returned map is published through the reference.
                if (index >= 0)
                {
                    threadMap.values[index] = newValue
                    return
                }
                (primary as AtomicReference<ThreadMap>).set(threadMap.newWith(threadId, newValue))
            }
        }
    }

    /**
     * Setter for the builder that buildResult completes; a null name is rejected at once instead
     * of when the result is built.
     */
    fun setBackendName(backendName: String?)
    {
        if (backendName == null)
        {
            throw NullPointerException("Null backendName")
        }
        this.primary = backendName
    }

    /**
     * Saves the current node on the stack before replacing it; starting from root R, push(A)
     * leaves the stack as [R] with A current, and pop() restores R.
     */
    fun push(value: Any?)
    {
        (secondary as ArrayList<Any?>).add(tertiary)
        tertiary = value
    }

    fun pop()
    {
        val stack = (secondary as ArrayList<Any?>)
        if (stack.isEmpty())
        {
            // An empty stack is reported through runtimeError before removeAt is reached.
            runtimeError("empty stack")
        }
        tertiary = stack.removeAt(stack.size - 1)
    }

    /**
     * Kind 13: unregisters the callback that the constructor registered; each registered instance
     * needs exactly one unregister.
     */
    override fun shutdown()
    {
        val cm = primary as ConnectivityManager
        cm.unregisterNetworkCallback(tertiary as NetworkCallbackImpl)
    }

    fun cancelPending()
    {
        val root = primary as TreeNode
        // Calls onEndApplyChanges on the root's owner, and does nothing when the root has no
        // owner.
        root.owner?.onEndApplyChanges()
    }

    /**
     * Returns the stack to its starting state: no saved nodes, the root as current node, and the
     * root's children removed.
     */
    fun reset()
    {
        (secondary as ArrayList<*>).clear()
        tertiary = primary as TreeNode
        (primary as TreeNode).removeAll()
    }

    /**
     * Collects every missing required field before failing, so with both backend name and priority
     * null the message is "Missing required properties: backendName priority"; the byte payload in
     * secondary may stay null.
     */
    fun buildResult(): DeliveryContext
    {
        // Check for required fields
        var missingFields = ""
        if (primary as String? == null)
        {
            missingFields += " backendName"
        }
        if (tertiary as Priority? == null)
        {
            missingFields += " priority"
        }
        if (missingFields.isNotEmpty())
        {
            throw IllegalStateException("Missing required properties:$missingFields")
        }

        return DeliveryContext(primary as String, secondary as ByteArray?, tertiary as Priority)
    }

    fun encodeTo(batch: LogBatch, stream: ByteArrayOutputStream)
    {
        val valueEncoders = secondary as HashMap<Class<*>, Any>
        val encoders = primary as HashMap<Class<*>, Any>
        val fallback = tertiary as FallbackEncoder
        val writer = ProtoWriter(stream, encoders, valueEncoders, fallback)
        // Only an encoder registered for the exact LogBatch class is used; without one,
        // EncodingException is thrown before anything is written to the stream.
        val encoder = encoders[LogBatch::class.java] as ObjectEncoder<LogBatch>?
        if (encoder == null)
        {
            throw EncodingException("No encoder for " + LogBatch::class.java.toString())
        }
        encoder.encode(batch, writer)
    }

    /**
     * Returns the stored model when it is already an instance of the requested class, calling
     * onRequery on factories that support it. Otherwise it creates a model, stores it under the
     * key and returns it; a stored model of another class is replaced.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T
    {
        val store = primary as ViewModelStore
        val viewModel = store[key]
        val factory = secondary as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel))
        {
            if (factory is ViewModelProvider.OnRequeryFactory)
            {
                factory.onRequery(viewModel!!)
            }
            return viewModel as T
        }
        // The key goes into a mutable copy, so the shared base extras kept in tertiary are left
        // unchanged.
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Newer factory methods are tried first; older factories may not implement them
        val created: T = try
        {
            // Tries the KClass overload first, then the Class-with-extras overload, then the plain
            // Class overload; each step runs only when the previous one throws
            // AbstractMethodError.
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError)
        {
            try
            {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError)
            {
                factory.create(modelClass.java)
            }
        }
        store.put(key, created)
        return created
    }

    /**
     * Reports whether the checker's paint can draw text[start, end). The answer is cached in the
     * glyph's cacheFlags so the paint is asked only once per glyph.
     */
    fun hasGlyphFor(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean
    {
        // The two low bits cache the result: 1 = no glyph, 2 = has glyph
        if ((glyph.cacheFlags and 3) == 0)
        {
            val checker = tertiary as GlyphChecker
            val item = glyph.metadataItem()
            val offset = item.offset(8)
            if (offset != 0)
            {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // One shared builder from GlyphChecker.stringBuilder is created on first use and
            // cleared before each check.
            val cache = GlyphChecker.stringBuilder
            if (cache.get() == null)
            {
                cache.set(StringBuilder())
            }
            val stringBuilder = cache.get()
            stringBuilder.setLength(0)
            for (i in start until end) {
                stringBuilder.append(text[i])
            }
            val hasGlyph = checker.paint.hasGlyph(stringBuilder.toString())
            // Bit 4 is kept untouched; for example flags 4 with a glyph present become 6, and (6
            // and 3) == 2 then returns true.
            val kept = glyph.cacheFlags and 4
            glyph.cacheFlags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (glyph.cacheFlags and 3) == 2
    }

    /**
     * Returns false only when the source's current value is still the one captured at construction
     * and the previous link is missing or itself invalid. If the source has moved on, the result
     * is true without checking earlier links.
     */
    fun isChainValid(): Boolean
    {
        if ((primary as ValueSource).current === tertiary)
        {
            val previous = secondary as TaggedHolder?
            if (previous == null || !previous.isChainValid())
            {
                return false
            }
        }
        return true
    }

    /**
     * Makes the project current and moves it to the front of the recent list before saving; for
     * example the list [B, A] becomes [A, B] when A is chosen.
     */
    fun setCurrentProject(project: File)
    {
        // Using the absolute file makes a relative and an absolute path to the same project
        // compare equal, both in the early return and in the list removal.
        val absoluteProject = project.absoluteFile
        if (absoluteProject == getCurrentProject())
        {
            return // Skip if the project is already the current one
        }

        (secondary as MutableLiveDataHolder<File?>).value = absoluteProject

        // Remove and then add the project to the top of the list
        val projectsList = tertiary as StateList<File>
        // Removing first keeps each project in the list once.
        projectsList.remove(absoluteProject)
        projectsList.add(0, absoluteProject)
        saveProjects()
    }

    /**
     * Writes the current project and the recent list in the formats the kind-20 constructor reads;
     * an empty value removes its key instead of storing an empty string.
     */
    fun saveProjects()
    {
        val sharedPreferences = primary as SharedPreferences
        val editor = sharedPreferences.edit()

        // Save the current project
        val currentProject = getCurrentProject()
        if (currentProject != null)
        {
            editor.putString("com.daltalin.core.ProjectManager.key.current_project", currentProject.path)
        }
        else
        {
            editor.remove("com.daltalin.core.ProjectManager.key.current_project")
        }

        // Save the recent projects
        val recentProjects = tertiary as StateList<File>
        if (recentProjects.isNotEmpty())
        {
            val stringBuilder = StringBuilder()
            for (file in recentProjects)
            {
                stringBuilder.append(file.path).append(':')
            }
            // Every path is followed by ':', so the final separator is dropped; [/a, /b] is stored
            // as "/a:/b".
            stringBuilder.deleteLast(1) // Remove the last ':' character
            editor.putString("com.daltalin.core.ProjectManager.key.recent_projects", stringBuilder.toString())
        }
        else
        {
            editor.remove("com.daltalin.core.ProjectManager.key.recent_projects")
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    fun postEvent(event: Lifecycle.Event)
    {
        // Runs the object stored by the previous call, then builds a new one from the registry and
        // the event, stores it and posts it at the front of the handler's queue.
        val previous = tertiary as W_2?
        previous?.run()
        val runnable = W_2(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Removes this entry's provider from the list under its key. The list goes back into the
     * registry only if other providers remain, so an emptied key is dropped.
     */
    fun unregister()
    {
        val registry = primary as SaveableRegistry
        val key = secondary as String
        val list = registry.valueProviders.remove(key)
        // Removal uses equality against the lambda instance stored in tertiary, so the same lambda
        // that was registered must be passed to the constructor.
        list?.remove(tertiary as () -> Any?)
        if (list != null && list.isNotEmpty())
        {
            registry.valueProviders[key] = list
        }
    }

    /**
     * Scans text[start, end) code point by code point, walking the emoji trie, and reports each
     * emoji found to the callback. Scanning stops at end, after maxEmojiCount reports, or once the
     * callback returns false. When processAll is false, sequences the paint can already draw are
     * skipped.
     */
    fun process(text: CharSequence, start: Int, end: Int, maxEmojiCount: Int, processAll: Boolean, callback: ProcessCallback): Any?
    {
        // A fresh state machine per call starts at the trie root kept in the metadata's secondary
        // value.
        val stateMachine = ProcessorStateMachine((secondary as ValueHolder).secondary as EmojiNode)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var emojiCount = 0
        // Each pass starts a candidate at emojiStart; continue@outer begins the next candidate
        // from wherever index was left.
        outer@ while (true)
        {
            val emojiStart = index
            while (index < end && emojiCount < maxEmojiCount && keepGoing)
            {
                val children = stateMachine.currentNode.children
                val child: EmojiNode? = children?.get(codePoint)
                // 1 = no emoji here, 2 = keep matching, 3 = emoji found
                val action: Int
                // When no match is in progress, a code point with no trie child is rejected at
                // once and a child starts a match of depth 1.
                if (stateMachine.state != 2)
                {
                    if (child == null)
                    {
                        stateMachine.reset()
                        action = 1
                    } else
                    {
                        stateMachine.state = 2
                        stateMachine.currentNode = child
                        stateMachine.currentDepth = 1
                        action = 2
                    }
                } else if (child != null)
                {
                    stateMachine.currentNode = child
                    stateMachine.currentDepth++
                    action = 2
                } else if (codePoint == 65038)
                {
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 65039)
                {
                    val current = stateMachine.currentNode
                    if (current.data != null)
                    {
                        if (stateMachine.currentDepth == 1)
                        {
                            if (!stateMachine.isEmojiStyle())
                            {
                                stateMachine.reset()
                                action = 1
                            } else
                            {
                                stateMachine.flushNode = stateMachine.currentNode
                                stateMachine.reset()
                                action = 3
                            }
                        } else
                        {
                            stateMachine.flushNode = current
                            stateMachine.reset()
                            action = 3
                        }
                    } else
                    {
                        stateMachine.reset()
                        action = 1
                    }
                } else
                {
                    action = 2
                }
                stateMachine.lastCodePoint = codePoint
                when (action)
                {
                    1 ->
                    {
                        // A failed candidate restarts one code point after where it began, not
                        // after where it failed; for "ab" where 'a' has no child, index moves from
                        // 0 to 1.
                        index = Character.charCount(Character.codePointAt(text, emojiStart)) + emojiStart
                        if (index < end)
                        {
                            codePoint = Character.codePointAt(text, index)
                        }
                        continue@outer
                    }
                    2 ->
                    {
                        index = Character.charCount(codePoint) + index
                        if (index < end)
                        {
                            codePoint = Character.codePointAt(text, index)
                        }
                    }
                    // The emoji covers [emojiStart, index) and the code point at index is not
                    // consumed, so the next candidate starts there with the same codePoint.
                    3 ->
                    {
                        // Sequences the paint can draw are passed over without a callback and do
                        // not count toward maxEmojiCount.
                        if (!processAll && hasGlyphFor(text, emojiStart, index, stateMachine.flushNode.data))
                        {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(text, emojiStart, index, stateMachine.flushNode.data)
                        emojiCount++
                        continue@outer
                    }
                }
            }
            // A match still in progress when the loop stops, for example at the end of the text,
            // is reported here under the same data, depth, count and glyph rules as inside the
            // loop.
            if (stateMachine.state == 2 && stateMachine.currentNode.data != null
                && (stateMachine.currentDepth > 1 || stateMachine.isEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing
                && (processAll || !hasGlyphFor(text, emojiStart, index, stateMachine.currentNode.data)))
            {
                callback.handleEmoji(text, emojiStart, index, stateMachine.currentNode.data)
            }
            return callback.result()
        }
    }

    /**
     * Adds the path of nodes, ordered from root to leaf, that the pointer hit. Nodes already in
     * the tree are reused as far as the path matches, and the rest become new children under the
     * last match. The map is cleared first, so it then holds only this pointer's hit nodes.
     */
    fun addHitPath(pointerId: Long, nodes: List<ModifierNode>, prune: Boolean)
    {
        val root = secondary as HitParent
        val pointerMap = tertiary as LongKeyMap
        pointerMap.clear()
        var parent: HitParent = root
        // Existing nodes are reused until the first node that is not already in the tree
        var merging = true
        for (i in 0 until nodes.size)
        {
            val node = nodes[i]
            // With the tree A→B, the path [A,B,C] reuses A and B and appends C under B; the path
            // [A,D,B] reuses A and then creates new D and B nodes, because merging stops at the
            // first node that does not match.
            if (merging)
            {
                val children = parent.children
                var existing: HitNode? = null
                for (k in 0 until children.size)
                {
                    val child = children.content[k] as HitNode
                    if (child.node == node)
                    {
                        existing = child
                        break
                    }
                }
                if (existing != null)
                {
                    // A reused node is marked hit again and also gains this pointer id.
                    existing.hit = true
                    existing.pointerIds.add(pointerId)
                    var hitNodes = pointerMap.get(pointerId)
                    if (hitNodes == null)
                    {
                        hitNodes = ObjectList()
                        pointerMap.set(pointerId, hitNodes)
                    }
                    (hitNodes as ObjectList).add(existing)
                    parent = existing
                    continue
                }
                merging = false
            }
            val newNode = HitNode(node)
            newNode.pointerIds.add(pointerId)
            var hitNodes = pointerMap.get(pointerId)
            if (hitNodes == null)
            {
                hitNodes = ObjectList()
                pointerMap.set(pointerId, hitNodes)
            }
            (hitNodes as ObjectList).add(newNode)
            parent.children.add(newNode)
            parent = newNode
        }
        // Pruning runs only for the pointer just recorded, since the map was cleared at the start
        // of this call.
        if (prune)
        {
            pointerMap.forEach { key, hitNodes ->
                val children = root.children
                for (k in 0 until children.size)
                {
                    (children.content[k] as HitNode).removeInvalidPointers(key, hitNodes as ObjectList)
                }
            }
        }
    }

    /**
     * Dispatches a pointer event batch through the hit tree in two passes. It returns false
     * without dispatching when the root's cache cannot be built, and returns true when either pass
     * reports dispatching.
     */
    fun dispatchChanges(event: PointerEventBatch, isInBounds: Boolean): Boolean
    {
        val root = secondary as HitParent
        if (!root.buildCache(event.changes as LongChangeMap, primary as Coordinates, event, isInBounds))
        {
            return false
        }
        val children = root.children
        var mainDispatched = false
        for (k in 0 until children.size)
        {
            // The call is on the left of || so that every child is dispatched, even after an
            // earlier child returned true.
            mainDispatched = (children.content[k] as HitNode).dispatchMainPass(event, isInBounds) || mainDispatched
        }
        var finalDispatched = false
        for (k in 0 until children.size)
        {
            finalDispatched = (children.content[k] as HitNode).dispatchFinalPass(event) || finalDispatched
        }
        // Runs only after both passes have reached every child.
        root.cleanUpHits(event)
        return finalDispatched || mainDispatched
    }

    /**
     * Kind 9 builds a new DeliveryRuntime with fresh clocks from the three providers, and kind 10
     * returns the calling thread's value. Every other kind takes the JobScheduler branch.
     */
    override fun get(): Any?
    {
        return when (kind)
        {
            9 ->
            {
                val eventClock = EventClock(9)
                val uptimeClock = UptimeClock(9)
                val scheduler = (primary as SchedulerProvider).get() as Scheduler
                val uploader = (secondary as UploaderProvider).get() as Uploader
                val initializer = (tertiary as ValueHolder).get() as WorkInitializer
                DeliveryRuntime(eventClock, uptimeClock, scheduler, uploader, initializer)
            }
            10 ->
            {
                val threadId = Thread.currentThread().id
                if (threadId == mainThreadId)
                {
                    tertiary
                } else
                {
                    val threadMap = (primary as AtomicReference<ThreadMap>).get()
                    val index = threadMap.find(threadId)
                    // This read takes no lock and sees whichever map was last published; a thread
                    // that never called setThreadValue gets null.
                    if (index >= 0) threadMap.values[index] else null
                }
            }
            else ->
            {
                val context = (primary as Wrapper).value as Context
                val eventStore = (secondary as LazyProvider).get() as EventStore
                val config = (tertiary as IndexedProvider).get() as SchedulerConfig
                JobScheduler(context, eventStore, config)
            }
        }
    }

    /**
     * Kind 21 returns a new holder with a cloned primary, a second clone of that copy in secondary
     * and a list of clones of every tertiary item; every other kind throws
     * CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any
    {
        when (kind)
        {
            21 ->
            {
                val copy = (primary as com.google.android.gms.internal.measurement.c_2).clone() as com.google.android.gms.internal.measurement.c_2
                val result = TaggedHolder(21, false)
                result.primary = copy
                result.secondary = copy.clone() as com.google.android.gms.internal.measurement.c_2
                result.tertiary = ArrayList<Any?>()
                for (item in tertiary as ArrayList<com.google.android.gms.internal.measurement.c_2>)
                {
                    (result.tertiary as ArrayList<Any?>).add(item.clone() as com.google.android.gms.internal.measurement.c_2)
                }
                return result
            }
            else -> throw CloneNotSupportedException()
        }
    }

    override fun toString(): String
    {
        when (kind)
        {
            22 ->
            {
                // Prints "name{v1, v2}" by following the chain from the head in secondary; an
                // array value is printed with deepToString.
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var holder: com.google.android.gms.internal.play_billing.i_2? =
                    (secondary as com.google.android.gms.internal.play_billing.i_2).b
                var separator = ""
                while (holder != null)
                {
                    val value = holder.a
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray)
                    {
                        // Wrapping the value in a one-element array lets deepToString handle
                        // arrays of any element type. For an IntArray [1, 2] the text is "[[1,
                        // 2]]", and the outer brackets are cut away to give "[1, 2]".
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else
                    {
                        builder.append(value)
                    }
                    holder = holder.b
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            23 ->
            {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = primary as Uri?
                if (uri != null)
                {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = secondary as String?
                if (action != null)
                {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = tertiary as String?
                if (mimeType != null)
                {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            26 ->
            {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                // The head is a sentinel with no entry of its own, so printing starts at its
                // tertiary. Each link keeps its name in primary, its value in secondary and the
                // next link in tertiary, so the output looks like "name{a=1, 2}".
                var holder = (secondary as TaggedHolder).tertiary as TaggedHolder?
                var separator = ""
                while (holder != null)
                {
                    val value = holder.secondary
                    builder.append(separator)
                    val name = holder.primary as String?
                    if (name != null)
                    {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray)
                    {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else
                    {
                        builder.append(value)
                    }
                    holder = holder.tertiary as TaggedHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    // endregion

    // region TextMate

    fun scopesOf(stack: StateStack): List<String>
    {
        // Returns the scope names for a state stack, from the outermost scope to the innermost. A
        // root state in a grammar without a scope name gives an empty list.
        val isRoot = stack.rule == RootState
        val scopeName = (tertiary as TextMateGrammar).scopeName
        if (isRoot && scopeName == null)
        {
            return emptyList()
        }
        // Scopes are collected innermost first and reversed at the end
        return buildList {
            // Example: a content state of a BeginEndRule with name "string.quoted" and content
            // name "meta.content" above the root gives [meta.content, string.quoted]; adding
            // "source.x" and reversing then yields [source.x, string.quoted, meta.content].
            var current: StateStack = stack
            while (true)
            {
                val rule = current.rule
                val index = current.level
                when (rule)
                {
                    is BeginState -> rule.rule?.let { addRuleScopes(this, it, index, isBegin = true) }
                    is ContentState -> rule.rule?.let { addRuleScopes(this, it, index) }
                    is EndState -> rule.rule?.let { addRuleScopes(this, it, index, isEnd = true) }
                    is WhileBeginState -> rule.rule?.let { addRuleScopes(this, it, index, isBegin = true) }
                    is WhileState -> rule.rule?.let { addRuleScopes(this, it, index, isEnd = true) }
                    is TextMateRule -> addRuleScopes(this, rule, index)
                    else -> {}
                }
                // The walk ends at the state with no parent.
                current = current.parent ?: break
            }
            if (scopeName != null)
            {
                add(scopeName)
            }
            reverse()
        }
    }

    /**
     * Appends one rule's scopes in reverse order, ready for the final reverse in scopesOf. Capture
     * scopes are added before the rule's name scopes, so after reversal the name scope comes
     * before them.
     */
    fun addRuleScopes(builder: MutableList<String>, rule: TextMateRule, index: Int, isBegin: Boolean = false, isEnd: Boolean = false)
    {
        when (rule)
        {
            is MatchRule ->
            {
                addCaptureNames(builder, rule.matchPattern, index, rule.captures)
                val names = rule.nameScopes
                if (names != null)
                {
                    addReversed(builder, names)
                }
            }
            is BeginEndRule ->
            {
                // A BeginEndRule takes begin captures in a begin state, end captures in an end
                // state, and its content name otherwise.
                if (isBegin)
                {
                    addCaptureNames(builder, rule.beginMatchPattern, index, rule.beginCaptures)
                } else if (isEnd)
                {
                    addCaptureNames(builder, rule.endMatchPattern, index, rule.endCaptures)
                } else
                {
                    val contentName = rule.contentNameScopes
                    if (contentName != null)
                    {
                        addReversed(builder, contentName)
                    }
                }
                val name = rule.nameScopes
                if (name != null)
                {
                    addReversed(builder, name)
                }
            }
            is BeginWhileRule ->
            {
                // Indices below the begin group count address the begin match, later ones the while match
                val groupCount = (rule.beginMatchPattern?.groupCount() ?: 0) + 2
                val beginCaptures = rule.beginCaptures
                val beginPattern = rule.beginMatchPattern
                if (isBegin)
                {
                    addCaptureNames(builder, beginPattern, index, beginCaptures)
                } else
                {
                    val whileCaptures = rule.whileCaptures
                    val whilePattern = rule.whileMatchPattern
                    if (isEnd)
                    {
                        addCaptureNames(builder, whilePattern, index, whileCaptures)
                    } else if (1 <= index && index < groupCount)
                    {
                        // For example, a begin pattern with 2 groups gives groupCount 4, so index
                        // 3 reads begin group 2.
                        addCaptureNames(builder, beginPattern, index - 1, beginCaptures)
                    } else if (index >= groupCount)
                    {
                        // With groupCount 4 and a while pattern of 1 group, index 5 reads while
                        // group (5 - 4) % 2 = 1 and index 6 wraps to group 0.
                        addCaptureNames(builder, whilePattern, (index - groupCount) % ((whilePattern?.groupCount() ?: 0) + 1), whileCaptures)
                    }
                }
                val contentName = rule.contentNameScopes
                if (contentName != null)
                {
                    addReversed(builder, contentName)
                }
                val name = rule.nameScopes
                if (name != null)
                {
                    addReversed(builder, name)
                }
            }
            is ReferenceRule -> throw AssertionError()
        }
    }

    /**
     * Styles [start, end) once per name. Name i is resolved with the parents plus all names before
     * it, so for names [a, b] with parents P, a is styled under P and then b under P + [a].
     */
    suspend fun emitScopes(target: TokenSink, parents: List<String>, names: Array<String>, start: Int, end: Int)
    {
        for (i in names.indices)
        {
            val theme = secondary as TextMateTheme
            val scopes = if (i == 0)
            {
                parents
            } else
            {
                buildList {
                    addAll(parents)
                    for (j in 0 until i)
                    {
                        add(names[j])
                    }
                }
            }
            val style = resolveStyle(ScopeStack(names[i], scopes), theme)
            applyStyle(target, style, start, end)
        }
    }

    /**
     * Styles each capture whose names are set. The group is given by number or by name through
     * pattern.indexOf; groups outside 0..groupCount and groups that did not take part in the match
     * (start -1) are skipped.
     */
    suspend fun emitCaptures(target: TokenSink, scopes: List<String>, pattern: RegexPattern, match: RegexMatch, captures: Map<Any, Capture>)
    {
        // A pattern that is not an OnigmoPattern counts as having no groups, so only captures for
        // group 0 are applied.
        val groupCount = (pattern as? OnigmoPattern)?.groupCount() ?: 0
        for (entry in captures.entries)
        {
            val key = entry.key
            val names = entry.value.names
            if (names != null)
            {
                val group = when (key)
                {
                    is Int -> key
                    is String -> pattern.indexOf(key)
                    else -> throw AssertionError("Unknown group type $key")
                }
                if (group >= 0 && group <= groupCount)
                {
                    val start = match.start(group)
                    if (start != -1)
                    {
                        val end = match.end(group)
                        emitScopes(target, scopes, names, start, end)
                    }
                }
            }
        }
    }

    /**
     * Styles the begin captures under the stack's scopes plus the rule's name and content name; a
     * null rule returns false.
     */
    override suspend fun onWhileBegin(target: TokenSink, line: String, stack: StateStack, rule: BeginWhileRule?, index: Int, match: RegexMatch): Boolean
    {
        if (rule == null)
        {
            return false
        }
        var scopes = scopesOf(stack)
        val captureScope = rule.name
        val captureContentScope = rule.contentName
        if (captureScope != null || captureContentScope != null)
        {
            val parents = scopes
            scopes = buildList {
                addAll(parents)
                if (captureScope != null)
                {
                    add(captureScope)
                }
                if (captureContentScope != null)
                {
                    add(captureContentScope)
                }
            }
        }
        emitCaptures(target, scopes, match.pattern, match, rule.beginCaptures)
        return true
    }

    /**
     * Same as onWhileBegin, but applies the while captures of each continuation line.
     */
    override suspend fun onWhileContinue(target: TokenSink, line: String, stack: StateStack, rule: BeginWhileRule?, index: Int, match: RegexMatch): Boolean
    {
        if (rule == null)
        {
            return false
        }
        var scopes = scopesOf(stack)
        val captureScope = rule.name
        val captureContentScope = rule.contentName
        if (captureScope != null || captureContentScope != null)
        {
            val parents = scopes
            scopes = buildList {
                addAll(parents)
                if (captureScope != null)
                {
                    add(captureScope)
                }
                if (captureContentScope != null)
                {
                    add(captureContentScope)
                }
            }
        }
        emitCaptures(target, scopes, match.pattern, match, rule.whileCaptures)
        return true
    }

    /**
     * Styles the line range with the rule's name scopes, then with its content name scopes nested
     * under those names; a null rule returns false.
     */
    override suspend fun onWhileLine(target: TokenSink, line: String, stack: StateStack, rule: BeginWhileRule?, index: Int, start: Int, end: Int): Boolean
    {
        if (rule == null)
        {
            return false
        }
        val scopes = scopesOf(stack)
        val name = rule.nameScopes
        if (name != null)
        {
            emitScopes(target, scopes, name, start, end)
        }
        val contentName = rule.contentNameScopes
        if (contentName != null)
        {
            emitScopes(target, withNames(scopes, rule.nameScopes), contentName, start, end)
        }
        return true
    }

    /**
     * Styles the whole line with the grammar's scope alone, and returns false when the grammar has
     * no scope name.
     */
    override suspend fun onRoot(target: TokenSink, line: String, state: RootState, index: Int): Boolean
    {
        val scopeName = (tertiary as TextMateGrammar).scopeName ?: return false
        val style = resolveStyle(ScopeStack(scopeName, emptyList()), secondary as TextMateTheme)
        applyStyle(target, style, 0, line.length)
        return true
    }

    /**
     * Returns true without emitting styles; onBlock styles a block once both of its matches are
     * known.
     */
    override suspend fun onBlockBegin(target: TokenSink, line: String, stack: StateStack, rule: BeginEndRule?, index: Int, match: RegexMatch): Boolean
    {
        return true
    }

    override suspend fun onBlockRange(target: TokenSink, line: String, stack: StateStack, rule: BeginEndRule?, index: Int, start: Int, end: Int): Boolean
    {
        return true
    }

    override suspend fun onBlockEnd(target: TokenSink, line: String, stack: StateStack, rule: BeginEndRule?, index: Int, match: RegexMatch): Boolean
    {
        return true
    }

    /**
     * For a line "ab" in quotes with a begin match at 0..1 and an end match at 3..4, the name
     * covers 0..4 and the content name covers 1..3. Begin and end captures are then styled under
     * the name scopes.
     */
    override suspend fun onBlock(target: TokenSink, line: String, stack: StateStack, rule: BeginEndRule?, index: Int, beginMatch: RegexMatch, endMatch: RegexMatch): Boolean
    {
        if (rule == null)
        {
            return false
        }
        val scopes = scopesOf(stack)
        val name = rule.nameScopes
        if (name != null)
        {
            emitScopes(target, scopes, name, beginMatch.start(0), endMatch.end(0))
        }
        val contentName = rule.contentNameScopes
        if (contentName != null)
        {
            emitScopes(target, withNames(scopes, rule.nameScopes), contentName, beginMatch.end(0), endMatch.start(0))
        }
        val nameScopes = withNames(scopes, rule.nameScopes)
        emitCaptures(target, nameScopes, beginMatch.pattern, beginMatch, rule.beginCaptures)
        emitCaptures(target, nameScopes, endMatch.pattern, endMatch, rule.endCaptures)
        return true
    }

    override suspend fun onMatch(target: TokenSink, line: String, stack: StateStack, rule: MatchTarget, index: Int, match: MatchRegion): Boolean
    {
        // Any match target that is not a MatchRule returns false without styling.
        val matchRule = rule as? MatchRule ?: return false
        val scopes = scopesOf(stack)
        val names = matchRule.nameScopes
        if (names != null)
        {
            emitScopes(target, scopes, names, match.start(0), match.end(0))
        }
        emitCaptures(target, withNames(scopes, matchRule.nameScopes), match.pattern, match, matchRule.captures)
        return true
    }

    // endregion

    // region Helper Functions


    fun getValue(): Any?
    {
        return tertiary
    }

    /**
     * Runs a GET request against the kind-1 URL with its query parameters and headers, and returns
     * the status code and the whole body read as UTF-8. It must run on a blocking thread, and the
     * URL must be https because the connection is cast to HttpsURLConnection.
     */
    @Throws(IOException::class)
    fun fetchText(): HttpResult
    {
        ThreadChecks.checkBlockingThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try
        {
            val url = buildUrlWithParams(primary as String, secondary as HashMap<String, String?>)
            val message = "GET Request URL: $url"
            // The full URL, with its query parameters, is logged only when verbose logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE))
            {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            // Connecting and reading each time out after 10 seconds and throw an exception instead
            // of returning a result.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for ((key, value) in tertiary as HashMap<String, String>)
            {
                connection.addRequestProperty(key, value)
            }
            connection.connect()
            val responseCode = connection.responseCode
            // For error status codes HttpURLConnection's getInputStream throws an IOException, so
            // such responses reach the caller as exceptions, not as an HttpResult.
            stream = connection.inputStream
            if (stream != null)
            {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true)
                {
                    val read = reader.read(buffer)
                    if (read == -1)
                    {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            val result = HttpResult()
            result.code = responseCode
            result.body = body
            return result
        }
        finally
        {
            stream?.close()
            connection?.disconnect()
        }
    }

}
// endregion
