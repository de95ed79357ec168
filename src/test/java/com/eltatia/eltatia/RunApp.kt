/*
 * Drives the whole app on the JVM as a device would, for a person to watch rather than to assert.
 * run() creates the content providers, registers a browser, launches the launcher intent and then
 * applies the steps from the steps property one by one. A private stack of ActivityController
 * objects mirrors the task: launch pushes onto it, and followActivities pops finished activities
 * and routes their results through the callers map. settle idles the main looper repeatedly until
 * the screen text stops changing, and after every step report prints the texts of each window root
 * and writes a numbered PNG.
 */
package com.eltatia.eltatia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, not a test (surefire's default includes skip it): starts the stub servers (stubs/server), boots the
 * manifest's Application and launches its launcher activity as Android would, in NATIVE graphics mode.
 *   mvn -B test -Dtest=RunApp [-Dsteps="tap:France;type:searchInput=brake pads;back;wait;restart"]
 *                             [-Ddata=https://…] [-Dextras=key=value,key2=value2]
 * Steps: tap:TEXT_OR_ID[#N] (a view by its text, else by its id name; #N: the N-th one shown), type:idName=text, link:URL (the shown web page
 * navigates there, as a tap on one of its links would), shortcut:ID (the app's launcher shortcut ID, as a long press
 * on the app icon offers it), back, wait (main looper and background work idle), restart (every activity finishes,
 * then the launcher intent again, as a second start).
 * -Ddata makes the launch intent an ACTION_VIEW of that URI (an app link, a shortcut); -Dextras adds string extras
 * (a notification's, a shortcut's). After the start and after each step it prints the visible texts of the top
 * activity and its dialogs, and writes target/runapp-N.png. Activities the app starts are launched in turn; intents
 * for other apps (store, browser) are printed.
 */
@RunWith(RunApp.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowFirebaseApp::class])
class RunApp {

    /** Starts the stub servers (and makes their trust store) before Robolectric creates the Application. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        init { stubs.server.StubServer.start() }
    }

    /**
     * A getter that is read on every use, so it always returns the Application that Robolectric
     * currently holds.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Mirror of the task's back stack, bottom first, so the last element is the top activity; only
     * launch adds to it and only followActivities removes from it.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Keyed by a started activity's controller, it holds the activity that was on top when it
     * started and the intent it was started with, so its result can be delivered when it finishes.
     * There is an entry only when a live activity was below it.
     */
    private val callers = HashMap<ActivityController<out Activity>, Pair<Activity, Intent>>() // caller, request
    /**
     * Counter for the PNG file names, incremented after each name is taken, so the first
     * screenshot is runapp-0.png.
     */
    private var shot = 0

    @Test
    fun run() {
        println("== Application: ${app.javaClass.name} (package ${app.packageName})")
        // Runs before the first launch, matching Android, where providers exist before any
        // activity is created.
        startProviders()
        UserSteps.installBrowser() // a device has a browser (Robolectric has none; AppAuth needs one)
        launch(launchIntent())
        settle()
        report("start")
        // Steps are separated by ';', trimmed, and blanks are dropped: "tap:France; ;back" gives
        // [tap:France, back]. With no property there are no steps and only the start is reported.
        val steps = System.getProperty("steps").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            println("== Step: $step")
            when {
                step.startsWith("tap:") -> tap(step.removePrefix("tap:"))
                // Only the first '=' splits, so "type:q=a=b" types "a=b" into the field q; with no
                // '=' the text is empty.
                step.startsWith("type:") -> step.removePrefix("type:").split("=", limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                step.startsWith("link:") -> link(step.removePrefix("link:"))
                // Only dynamic shortcuts are searched; an unknown ID prints a message, and the
                // step is still settled and reported.
                step.startsWith("shortcut:") -> app.getSystemService(android.content.pm.ShortcutManager::class.java).dynamicShortcuts
                    .firstOrNull { it.id == step.removePrefix("shortcut:") }?.intent?.let { launch(it) } ?: println("!! no shortcut: $step")
                step == "back" -> back()
                // Nothing is done here, because the settle that follows the when is the whole
                // step.
                step == "wait" -> {}
                step == "restart" -> {
                    // Each activity is finished top first; the next settle's followActivities
                    // removes the controllers, so the relaunch starts on an empty stack.
                    stack.reversed().forEach { it.get().finish() }
                    settle()
                    launch(launchIntent())
                }
                else -> println("!! unknown step: $step")
            }
            // Every step, unknown ones included, ends with a settle and a report, so the PNG
            // numbers follow the order of the steps.
            settle()
            report(step)
        }
    }

    /** Creates the manifest's content providers as Android does at process start (Robolectric creates none). */
    private fun startProviders() {
        // GET_PROVIDERS fills info.providers; a null list becomes empty through orEmpty below.
        val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().forEach { p ->
            runCatching {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(p.name) as Class<android.content.ContentProvider>, p.authority)
            }.onFailure { println("!! provider ${p.name}: $it") }
        }
    }

    private fun launchIntent(): Intent {
        // Throws IllegalArgumentException with this message when the manifest declares no launcher
        // activity.
        val intent = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity" }
        // An empty data property leaves the intent as a plain MAIN launch.
        System.getProperty("data")?.takeIf { it.isNotEmpty() }?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        // Only comma-separated items that contain '=' are used, each split at its first '=' and
        // trimmed: "a = 1,bad,b=x=y" adds a="1" and b="x=y".
        System.getProperty("extras")?.split(",")?.filter { "=" in it }?.forEach { kv ->
            kv.split("=", limit = 2).let { intent.putExtra(it[0].trim(), it[1].trim()) }
        }
        return intent
    }

    // region activities
    private fun launch(intent: Intent) {
        // An explicit component wins; otherwise the package manager resolves the intent, which can
        // give null.
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
        val cls = component?.className?.let { runCatching { Class.forName(it) }.getOrNull() }
        // Anything that cannot be loaded, is not an Activity, or belongs to another package is
        // handed to browse instead.
        if (cls == null || !Activity::class.java.isAssignableFrom(cls) || component?.packageName != app.packageName) {
            println("== Intent for another app: $intent")
            browse(intent)
            return
        }
        // a singleTask activity already running gets the intent (onNewIntent), and so does a running one that a
        // CLEAR_TOP|SINGLE_TOP intent names; the activities above it finish
        val single = app.packageManager.getActivityInfo(android.content.ComponentName(app, cls), 0).launchMode ==
            android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK ||
            intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) ==
            (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Index of the topmost live instance of the class, or -1 if there is none, in which case
        // even a single-mode intent starts a new instance.
        val running = stack.indexOfLast { it.get().javaClass == cls && !it.get().isFinishing }
        if (single && running >= 0) {
            // Everything above the running instance is finished now, and the next followActivities
            // removes it from the stack.
            stack.drop(running + 1).forEach { it.get().finish() }
            println("== New intent to: ${cls.name}")
            // The intent is redelivered to that controller instead of creating a second instance.
            stack[running].newIntent(intent)
            return
        }
        println("== Activity started: ${cls.name}")
        // CLEAR_TASK finishes the whole stack before the new activity is pushed.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
        // The previous top is paused only if it is still live; a finishing top gets no pause, and
        // the new activity gets no caller entry.
        val caller = stack.lastOrNull()?.takeIf { !it.get().isFinishing }?.pause()
        // setup() runs create, start, postCreate, resume and visible. The caller entry records the
        // paused activity and this intent for a later result.
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(cls as Class<Activity>, intent).setup().also { c -> caller?.let { callers[c] = it.get() to intent } })
    }

    /** The browser opens an http(s) link; a redirect to another scheme (a sign-in's answer to the app) goes back to Android. */
    private fun browse(intent: Intent) {
        // Only ACTION_VIEW intents with http or https are followed; any other outside intent has
        // already been printed by launch and goes no further.
        val url = intent.data?.takeIf { intent.action == Intent.ACTION_VIEW && it.scheme in listOf("http", "https") } ?: return
        // Redirects are not followed, so the Location header can be read; a malformed URL ends the
        // call here.
        val page = runCatching {
            (java.net.URL(url.toString()).openConnection() as java.net.HttpURLConnection).apply { instanceFollowRedirects = false }
        }.getOrNull() ?: return
        // Reading responseCode sends the request; a connection failure leaves location null.
        val location = runCatching { page.responseCode; page.getHeaderField("Location") }.getOrNull()
        // A failing request prints -1 as the code.
        println("== Browser: $url -> ${runCatching { page.responseCode }.getOrDefault(-1)}${location?.let { " Location: $it" }.orEmpty()}")
        // A Location whose scheme is not http or https, such as the app's redirect URI, is
        // launched as a VIEW intent, which can land in one of the app's activities; an http(s)
        // redirect is only printed.
        if (location != null && !location.startsWith("http")) launch(Intent(Intent.ACTION_VIEW, Uri.parse(location)))
    }

    /** Launches what the app started, closes what it finished, resumes what comes back on top; until nothing changes. */
    private fun followActivities(): Boolean {
        // True if anything was started or finished, which makes settle idle the looper once more.
        var changed = false
        while (true) {
            val intent = shadowOf(app).nextStartedActivity
            // Started intents are drained first, one per pass, before any finished activity is
            // handled.
            if (intent != null) { launch(intent); changed = true; continue }
            // Destroyed activities count as finished too, so one destroyed without finish() is
            // also dropped.
            val finished = stack.filter { it.get().isFinishing || it.get().isDestroyed }
            // The loop ends only on a pass that finds neither a new start nor a finished activity.
            if (finished.isEmpty()) return changed
            // Taken before the removals to tell whether the top was among the finished; the stack
            // is non-empty here because finished came from it.
            val wasTop = stack.last()
            finished.forEach { c ->
                stack.remove(c)
                // Drives the rest of the lifecycle for those not yet destroyed; an exception from
                // a lifecycle that was already partly run is ignored.
                runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() }
                println("== Activity finished: ${c.get().javaClass.name}")
                // an activity started for a result hands it to its caller (not started for one: no request code, nothing)
                callers.remove(c)?.let { (p, request) -> runCatching { shadowOf(p).receiveResult(request, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) } }
            }
            // The new top is brought back through restart and resume only when the old top went
            // away; activities finishing below it leave it running.
            if (wasTop in finished) stack.lastOrNull()?.let { runCatching { it.restart().resume() } }
            // Loops again, because finishing can start new activities or finish others.
            changed = true
        }
    }

    /** Idles the main looper while background work (network, coroutines) posts back, until the screen stays the same. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        // The deadline is on Robolectric's shadowed clock, taken from the waitSeconds property (20
        // by default). That clock moves 50 ms with each idleFor below, so the default allows at
        // most about 400 passes.
        val deadline = SystemClock.uptimeMillis() + 1_000L * (Integer.getInteger("waitSeconds", 20))
        var last = ""
        var stableSince = System.currentTimeMillis()
        // Stops once the screen signature has stayed the same for 3 s of real time, which gives
        // background threads time to post back.
        while (System.currentTimeMillis() - stableSince < 3_000) {
            looper.idle()
            if (followActivities()) looper.idle()
            // The screen signature is the top activity's class followed by the texts of every
            // shown window root; any difference restarts the 3 s window.
            val now = stack.lastOrNull()?.get()?.javaClass?.name + roots().joinToString { texts(it).joinToString() }
            if (now != last) { last = now; stableSince = System.currentTimeMillis() }
            if (SystemClock.uptimeMillis() > deadline) break
            // The real sleep lets background threads run, and idleFor then advances the looper
            // clock so that delayed posts come due.
            Thread.sleep(50)
            looper.idleFor(java.time.Duration.ofMillis(50))
        }
    }
    // endregion

    // region windows, texts, PNG
    /** The window roots on screen, bottom first: the top activity's decor view, then its dialogs and sheets. */
    private fun roots(): List<View> {
        // Reaches WindowManagerGlobal and its mRoots list by reflection, because there is no
        // public list of windows; each root gives its view through getView.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val all = (global.javaClass.getDeclaredField("mRoots").apply { isAccessible = true }.get(global) as List<Any>)
            .mapNotNull { it.javaClass.getMethod("getView").invoke(it) as View? }
            .filter { it.isShown }
        // With no activity, every shown root is returned. Otherwise the result is the top's decor
        // view plus the windows whose context unwraps to that activity.
        val top = stack.lastOrNull()?.get() ?: return all
        val decor = top.window.decorView
        return listOf(decor) + all.filter { it !== decor && unwrap(it.context) === top }
    }

    /**
     * Follows ContextWrapper.baseContext for at most 10 levels looking for an Activity, and
     * returns whatever it reached, which may be another context or null.
     */
    private fun unwrap(c: android.content.Context): android.content.Context? {
        var ctx: android.content.Context? = c
        repeat(10) { if (ctx is Activity) return ctx; ctx = (ctx as? android.content.ContextWrapper)?.baseContext }
        return ctx
    }

    private fun texts(v: View): List<String> {
        if (!v.isShown) return emptyList()
        val out = ArrayList<String>()
        // A WebView is reported by its URL, since its page content is not part of the view tree.
        if (v is android.webkit.WebView) out += "WebView: ${v.url}"
        if (v is TextView) {
            // Empty text falls back to the hint in parentheses: an empty field whose hint is
            // Search prints (Search).
            val t = v.text?.toString().orEmpty().ifEmpty { v.hint?.toString()?.let { "($it)" }.orEmpty() }
            // The line format is Class#idName: "text", and the #idName part is left out for views
            // without a named id.
            if (t.isNotBlank()) out += "${v.javaClass.simpleName}${idName(v)?.let { "#$it" }.orEmpty()}: \"$t\""
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) out += texts(v.getChildAt(i))
        return out
    }

    /**
     * Null for NO_ID and for ids the resources cannot name, since getResourceEntryName throws for
     * those.
     */
    private fun idName(v: View) = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun report(step: String) {
        val top = stack.lastOrNull()?.get()
        println("== Screen after \"$step\": ${top?.javaClass?.name ?: "(no activity)"}")
        val roots = roots()
        roots.forEachIndexed { i, root ->
            println(if (i == 0) "-- activity" else "-- window ${root.javaClass.simpleName} (dialog)")
            texts(root).forEach { println("  $it") }
        }
        // With no window there is no PNG, and shot is not incremented.
        if (roots.isEmpty()) return
        val base = roots.first()
        // Each side is at least 1 px, because createBitmap rejects a zero size, as the base view
        // has before its first layout.
        val w = base.width.coerceAtLeast(1)
        val h = base.height.coerceAtLeast(1)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        base.draw(canvas)
        for (root in roots.drop(1)) {
            // Each extra window first dims everything drawn so far with translucent black, as a
            // dialog's scrim does.
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            val loc = IntArray(2).also { root.getLocationOnScreen(it) }
            // A window at x 0 that is narrower than the base is centred: with a 720 px base, a 300
            // px dialog goes to x = 210.
            val x = if (loc[0] != 0 || root.width >= w) loc[0] else (w - root.width) / 2
            val y = if (loc[1] != 0 || root.height >= h) loc[1] else (h - root.height) / 2
            canvas.save(); canvas.translate(x.toFloat(), y.toFloat()); root.draw(canvas); canvas.restore()
        }
        val png = File("target/runapp-${shot++}.png")
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== PNG ${w}x$h -> ${png.path}")
    }
    // endregion

    // region steps
    private fun tap(step: String) {
        val what = step.substringBefore('#')
        // "Save#2" gives what = Save and nth = 2; with no '#', or a suffix that is not a number,
        // nth is 1.
        val nth = step.substringAfter('#', "1").toIntOrNull() ?: 1
        // The top window comes first, so a match in a dialog wins over one in the activity below
        // it.
        val roots = roots().reversed() // the top window first
        val all = roots.flatMap { r -> descendants(r) }.filter { it.isShown }
        fun pick(match: (View) -> Boolean) = all.filter(match).getOrNull(nth - 1)
        // There are three tries in order: exact trimmed text, then id name, then case-insensitive
        // substring. Each try takes the nth match, so #N counts within the kind of match that
        // succeeded.
        val target = pick { it is TextView && it.text?.toString()?.trim() == what }
            ?: pick { idName(it) == what }
            ?: pick { it is TextView && it.text?.toString()?.contains(what, ignoreCase = true) == true }
        if (target == null) {
            // a row below the fold: scroll the lists, as a user would, and look again
            val lists = all.filterIsInstance<androidx.recyclerview.widget.RecyclerView>().filter { it.canScrollVertically(1) }
            // Every list that can still scroll down moves by half its height, then the tap is
            // retried. The recursion ends when the view appears or no list can scroll further.
            if (lists.isNotEmpty()) { lists.forEach { it.scrollBy(0, it.height / 2) }; settle(); return tap(step) }
            println("!! nothing to tap: $what"); return
        }
        var v: View? = target
        // Climbs to the nearest clickable ancestor, as a touch would reach it; if there is none, v
        // is null and the matched view itself is used.
        while (v != null && !v.isClickable) v = v.parent as? View
        println("== Tap ${(v ?: target).javaClass.simpleName}#${idName(v ?: target)}")
        // This check is done here because performClick itself calls the listener whether the view
        // is enabled or not.
        if (!(v ?: target).isEnabled) { println("!! disabled: a user's tap does nothing"); return }
        val list = v as? android.widget.AdapterView<*>
        // Rows of an AdapterView are not clicked directly: the row that is the list's direct child
        // is found, and performItemClick passes its position and id to the item listener.
        if (list != null && list !== target) {
            val row = generateSequence(target) { it.parent as? View }.first { it.parent === list }
            val pos = list.getPositionForView(row)
            list.performItemClick(row, pos, list.getItemIdAtPosition(pos)); return
        }
        (v ?: target).performClick()
    }

    /** The shown web page navigates to [url], as a tap on a link in it would (Robolectric's WebView renders no page). */
    private fun link(url: String) {
        // The top window is searched first, and the first shown WebView in tree order is taken as
        // the page.
        val web = roots().reversed().flatMap { descendants(it) }.firstOrNull { it is android.webkit.WebView && it.isShown } as android.webkit.WebView?
        if (web == null) { println("!! no web page shown"); return }
        // The app's WebViewClient decides first, as it would for a real tap; the URL is loaded
        // into the view only when the client does not take it.
        if (!shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, UserSteps.request(url))) web.loadUrl(url)
    }

    private fun type(id: String, text: String) {
        // Matches an EditText by id name only, top window first; its text and hint do not matter.
        val field = roots().reversed().flatMap { descendants(it) }.firstOrNull { idName(it) == id && it is EditText } as EditText?
        if (field == null) { println("!! no text field: $id"); return }
        // The field gets focus first, as a user's tap gives it, so code that reacts to focus runs
        // before the text changes.
        field.requestFocus()
        field.setText(text)
    }

    /** Back goes to the top window: a dialog cancels, an activity handles it as its back press. */
    private fun back() {
        // The last root is the topmost window: a dialog if one is shown, otherwise the activity's
        // decor view.
        val root = roots().lastOrNull() ?: return
        // Both the down and the up event are sent, since Android's back handling completes on the
        // up event.
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /**
     * Pre-order: the view itself, then each child's subtree from first child to last, so matches
     * come out in tree order.
     */
    private fun descendants(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { descendants(v.getChildAt(it)) } else emptyList()
    // endregion
}
