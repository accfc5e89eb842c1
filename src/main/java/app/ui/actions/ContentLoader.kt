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
 * Invocable list loader configured through one of three constructors; the fields hold the state it
 * reads and writes.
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

    // Constructor bodies are provided by native code.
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
    )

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
    )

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

    external fun dostuff(): List<Any>

    /**
     * Delegates straight to the native implementation.
     */
    fun loadList(): List<Any> = dostuff()
}
