package app.ui.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.DataSource
import app.billing.RepositoryHolder
import app.settings.navigation.OnDoneListener
import app.ui.forms.SourceForm
import app.ui.tasks.TaskScope

/**
 * The rows of a settings page, configured through one of three constructors: the add-playlist page (the second) and
 * a playlist's page (the third); the fields hold the state it reads and writes.
 */
class ContentLoader : Function0<List<Any>> {
    @JvmField var firstReadState: State<*>? = null
    @JvmField var secondReadState: State<*>? = null
    @JvmField var firstValue: Any? = null
    @JvmField var onDone: OnDoneListener? = null
    @JvmField var secondValue: Any? = null
    @JvmField var thirdValue: Any? = null
    @JvmField var mode: Int = 0
    @JvmField var context: Context? = null
    @JvmField var firstState: MutableState<*>? = null
    @JvmField var secondState: MutableState<*>? = null
    @JvmField var fourthValue: Any? = null
    @JvmField var fifthValue: Any? = null

    constructor(
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
        readState: State<*>,
        repository: DataSource,
        seventhState: MutableState<*>,
        onDone: OnDoneListener,
    )

    constructor(
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        readState: State<*>,
        repositoryHolder: RepositoryHolder,
        sixthState: MutableState<*>,
        taskScope: TaskScope,
        onDone: OnDoneListener,
    ) {
        // The provider type, then the name, the server (a OneStream playlist's URL), the username and the password.
        this.mode = 1
        this.context = context
        this.firstState = firstState
        this.secondState = secondState
        this.firstValue = thirdState
        this.secondValue = fourthState
        this.thirdValue = fifthState
        this.firstReadState = readState
        this.fourthValue = repositoryHolder
        this.fifthValue = sixthState
        this.onDone = onDone
    }

    constructor(
        context: Context,
        firstState: MutableState<*>,
        repositoryHolder: RepositoryHolder,
        source: String,
        secondState: MutableState<*>,
        form: SourceForm,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        taskScope: TaskScope,
        fifthState: MutableState<*>,
        onDone: OnDoneListener,
    ) {
        // The playlist as it is now, the error of the last action, and whether it is being deleted or refreshed.
        this.mode = 2
        this.context = context
        this.firstState = firstState
        this.fourthValue = repositoryHolder
        this.firstValue = source
        this.secondState = secondState
        this.fifthValue = form
        this.secondValue = thirdState
        this.thirdValue = fourthState
        this.onDone = onDone
    }

    /**
     * Every mode currently resolves to the same native load.
     */
    override fun invoke(): List<Any> = when (mode) {
        0 -> loadList()
        1 -> loadList()
        else -> loadList()
    }

    /**
     * Native callback entry point with no Kotlin body.
     */
    private external fun onResponse()

    fun dostuff(): List<Any> = when (mode) {
        1 -> addPlaylistSections(this)
        2 -> playlistSections(this)
        else -> emptyList()
    }

    fun loadList(): List<Any> = dostuff()
}
