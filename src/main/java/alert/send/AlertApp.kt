package alert.send

import E3.k_2
import android.app.Application
import flicbuttons.FlicManager
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app as the Bluetooth buttons and background sends see it: the Application, started once by
 * App.onCreate. Button presses send an alert through [AlertRetryTask]; the buttons themselves are
 * flicbuttons.FlicManager's.
 */
object AlertApp {
    lateinit var app: Application

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun init(application: Application) {
        app = application
        // A double press sends an alert, a long press a discreet (silent) one.
        FlicManager.alertSender = Consumer { discreet -> scope.launch { AlertRetryTask(discreet)(this) } }
        FlicManager.start(application)
    }

    /** Tells the user something went wrong while no screen is open. */
    @JvmStatic
    fun notifyUser(title: String, text: String) = FlicManager.showNotification(title, text, app)

    @JvmStatic
    fun getButtons(): List<k_2> = FlicManager.buttons()

    @JvmStatic
    fun isConnected(button: k_2): Boolean = FlicManager.isConnected(button)

    @JvmStatic
    fun displayName(button: k_2): String = FlicManager.displayName(button)
}
