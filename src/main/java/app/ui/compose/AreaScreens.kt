package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/**
 * The screens of areas that are not all built yet. A route or a tab names the composable function that shows
 * its screen ([function] in the file class [className]); it shows as soon as that class is part of the app, and
 * nothing shows while it is not. Once compiled, a composable function takes its arguments, then the composer and
 * the change flags (and, with defaults, more flag words), which is how it is called here.
 */
object AreaScreens {
    private val methods = ConcurrentHashMap<String, Array<Method>>()

    private fun find(className: String, function: String, args: Array<out Any?>): Method? {
        val candidates = methods.getOrPut("$className#$function") {
            val type = try {
                Class.forName(className, false, AreaScreens::class.java.classLoader)
            } catch (e: ClassNotFoundException) {
                return@getOrPut emptyArray()
            }
            type.methods.filter { Modifier.isStatic(it.modifiers) && it.name == function }.toTypedArray()
        }
        return candidates.firstOrNull { method ->
            val params = method.parameterTypes
            params.size >= args.size + 2 &&
                args.indices.all { i -> args[i] == null || box(params[i]).isInstance(args[i]) } &&
                params[args.size] == Composer::class.java &&
                (args.size + 1 until params.size).all { params[it] == Int::class.javaPrimitiveType }
        }
    }

    private fun box(type: Class<*>): Class<*> = when (type) {
        Int::class.javaPrimitiveType -> Int::class.javaObjectType
        Long::class.javaPrimitiveType -> Long::class.javaObjectType
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
        Float::class.javaPrimitiveType -> Float::class.javaObjectType
        Double::class.javaPrimitiveType -> Double::class.javaObjectType
        else -> type
    }

    /** Whether the screen's area is part of the app. */
    @JvmStatic
    fun isBuilt(className: String, function: String, vararg args: Any?): Boolean = find(className, function, args) != null

    /**
     * Calls the screen with the caller's composer and change flags; the flag words after the first (defaults,
     * more parameters) are 0, so every default is used.
     */
    @JvmStatic
    fun show(className: String, function: String, composer: Composer, changed: Int, vararg args: Any?) {
        val method = find(className, function, args) ?: return
        val call = arrayOfNulls<Any?>(method.parameterTypes.size)
        args.copyInto(call)
        call[args.size] = composer
        call[args.size + 1] = changed
        for (i in args.size + 2 until call.size) call[i] = 0
        try {
            method.invoke(null, *call)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** [AreaScreens.show] from composable code. */
@Composable
fun AreaScreen(className: String, function: String, vararg args: Any?) {
    AreaScreens.show(className, function, currentComposer, 0, *args)
}
