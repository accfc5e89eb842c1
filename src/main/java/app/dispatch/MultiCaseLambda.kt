/*
 * Runs one of many unrelated zero-argument actions chosen by caseIndex, each reading its inputs
 * from the untyped target and state fields. invoke casts target and state to the types its branch
 * expects, so whoever creates an instance must pair the index with matching objects, or a
 * ClassCastException is thrown at call time. The branches cover annotated text, magnifier
 * positioning, accessibility scroll updates, network and WorkManager constraints, Realm opening,
 * settings pages and reflection lookups. Most branches return Unit after a side effect; the others
 * return a computed value such as an Offset, File, ViewState, list or descriptor. The instance
 * keeps no state of its own between calls, so any state that changes lives inside target or state.
 */
package app.dispatch

import android.content.Context
import app.base.TypeProjections
import app.collections.PersistentLists
import app.content.Composer2
import app.content.CompositionOwner
import app.content.CompositionScope
import app.content.MutableState
import app.core.LaunchContext
import app.coroutines.GlobalCoroutineScope
import app.coroutines.builders.CoroutineBuilders
import app.flow3.ListItems
import app.flow3.StreamStatus
import app.flow3.ViewState
import app.focus.FocusTarget
import app.geometry.Offset
import app.home2.GroupDestination
import app.home2.HomeDestination
import app.home2.HomeGroup
import app.home2.HomeViewModel
import app.items.ItemsFormatter
import app.flow3.ItemsState
import app.lambdas.IndexedFunction
import app.node.LayoutNodeWrapper
import app.node.NodeEvent
import app.node.NodeInfo
import app.platform.AccessibilityDelegate
import app.platform.NodeWithBounds
import app.platform.ScrollObservation
import app.prefs.StateHolder
import app.realm.RealmConfigurationImpl
import app.realm.RealmInstance
import app.realm.RealmReference
import app.reflect.annotations.AnnotationEntryFormatter
import app.reflect.builtins.BuiltinsCustomizer
import app.reflect.builtins.CloneableFactory
import app.reflect.builtins.CloneableScope
import app.reflect.builtins.JvmBuiltinTypes
import app.reflect.descriptors.ConstructorInfo
import app.reflect.descriptors.Declaration
import app.reflect.descriptors.DeclarationKind
import app.reflect.descriptors.FunctionInfo
import app.reflect.descriptors.MemberModality
import app.reflect.errors.ReflectionError
import app.reflect.impl.SyntheticClassDescriptor
import app.reflect.jvm.ArgumentTypeLambda
import app.reflect.jvm.DescriptorToString
import app.reflect.jvm.ReflectFunction
import app.reflect.jvm.ReflectType
import app.reflect.jvm.ReflectTypeLambda
import app.reflect.jvm.SignatureMapper
import app.reflect.lookup.ClassLookup
import app.reflect.mapping.ClassMapper
import app.reflect.names.NameId
import app.reflect.notfound.MissingClasses
import app.reflect.platform.BuiltinTypes
import app.reflect.resolve.InlineClasses
import app.reflect.storage.LazyStorage
import app.reflect.types.ProjectionVariance
import app.reflect.types.TypeProjection
import app.reflect.typesystem.ProjectionKind
import app.reflect.typesystem.TypeArgument
import app.reflect.util.ClassIds
import app.selection.LayoutRunner
import app.settings.GroupItem
import app.settings.GroupPage
import app.settings.SwitchKind
import app.settings.impl.ListItemsImpl
import app.sources.Source
import app.status.StatusText
import app.streams.StreamCollector
import app.tasks.IndexedRunnable
import app.ui.ProgramItemModel
import app.ui.RightPaneScope
import app.ui.actions.NavigationHelper
import app.ui.actions.ToggleFirstFlagCoroutine
import app.ui.actions.ToggleSecondFlagCoroutine
import app.ui.actions.ToggleThirdFlagCoroutine
import app.ui.compose.AnnotatedText
import app.ui.compose.AnnotatedTextBuilder
import app.unit.IntSize
import app.work.Logger
import app.work.constraints.NetworkCallbackImpl
import app.work.constraints.NetworkConstraints
import app.work.constraints.NetworkRequestController
import app.work.controllers.ConstraintController
import app.work.controllers.ConstraintListener
import app.work.impl.SchedulerHelper
import app.work.impl.WorkManagerCore
import com.rtx.nextv.R
import io.ktor.client.engine.cio.CIOEngine
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmConfigT
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.realmcJNI
import player.media.AudioTrack
import player.media.Player
import player.media.TextTrack
import java.io.File
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * caseIndex selects the branch of invoke. target and state are the two captured values that the
 * branch casts. The arity 0 passed to Lambda matches Function0.
 */
class MultiCaseLambda(
    val caseIndex: Int,
    val target: Any?,
    val state: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call re-reads target and state, so results follow their current contents. An index
     * without its own branch, including 4, goes to the else branch.
     */
    override operator fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // A null entry skips all annotation work and falls through to returning state as
                // the fallback text.
                val entry = target as LayoutEntry?
                if (entry != null) {
                    // With no annotators, the text cached by an earlier call is reused rather than
                    // rebuilt.
                    val annotators = entry.annotators
                    val text: AnnotatedText?
                    if (annotators.isEmpty()) {
                        text = entry.cachedText
                    } else {
                        // Annotators run in list order on one builder seeded with initialText, so
                        // their effects apply after the initial text and in that order.
                        val builder = AnnotatedTextBuilder()
                        builder.append(entry.initialText)
                        val scope = AnnotatorScope(builder)
                        for (i in 0 until annotators.size) {
                            annotators[i].invoke(scope)
                        }
                        text = builder.toAnnotatedText()
                    }
                    // The cache is written even when text is null, which clears any earlier value.
                    // A null result then falls through to the state fallback.
                    entry.cachedText = text
                    if (text != null) {
                        return text
                    }
                }
                // Reached when entry is null or no text was produced. state must then hold an
                // AnnotatedText, or the cast fails.
                return state as AnnotatedText
            }
            1 -> {
                // Computes where a magnifier should be centred while a selection handle is
                // dragged. Every missing piece along the way leaves center at the unspecified
                // value.
                val manager = target as LayoutRunner
                // IntSize packs the width into the upper 32 bits, which is why the width is later
                // read with shr 32.
                val magnifierSize = ((state as MutableState<*>).value as IntSize).packedValue
                val dragPosition = manager.dragPosition()
                // Packed value of an unspecified offset
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val text = manager.state?.layoutHolder?.text
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as SelectionHandle?
                        if (handle != null) {
                            val rawOffset = when (handle) {
                                // selection is a packed range with the start in the upper 32 bits
                                // and the end in the lower 32. The cursor uses the start, like
                                // SelectionStart. Example: 0x0000000500000009 gives start 5 and
                                // end 9.
                                SelectionHandle.Cursor, SelectionHandle.SelectionStart -> (manager.value().selection shr 32).toInt()
                                SelectionHandle.SelectionEnd -> (manager.value().selection and 0xffffffffL).toInt()
                            }
                            val layoutProxy = manager.state?.layoutResult()
                            if (layoutProxy != null) {
                                val transformedText = manager.state?.layoutHolder?.text
                                if (transformedText != null) {
                                    // The raw offset is mapped into the transformed text and
                                    // clamped to its length, so an offset past the end selects the
                                    // last line instead of failing.
                                    val transformedOffset = manager.offsetMapping.toTransformed(rawOffset)
                                    val textOffset = transformedOffset.coerceIn(0, transformedText.text.length)
                                    // Only the x of the drag point, in the layout's inner
                                    // coordinates, is used. The y comes from the line geometry
                                    // below.
                                    val dragX = Offset.xOf(layoutProxy.toInnerCoordinates(dragPosition.packedValue))
                                    val layout = layoutProxy.layout
                                    val line = layout.lineForOffset(textOffset)
                                    val lineLeft = layout.lineLeft(line)
                                    val lineRight = layout.lineRight(line)
                                    // min and max keep the clamp valid when lineLeft exceeds
                                    // lineRight. Example: dragX 250 on a line spanning 20 to 200
                                    // gives centerX 200.
                                    val centerX = dragX.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                    // The center stays unspecified when the drag point lies more
                                    // than half the magnifier width beyond the clamped x. A zero
                                    // size skips this check. Example: width 100, dragX 250 and
                                    // centerX 200 give a distance of 50, which is not over 50, so
                                    // a center is computed.
                                    if (IntSize.isEqual(magnifierSize, 0L) || !(Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)) {
                                        val paragraph = layout.paragraph
                                        val lineTop = paragraph.lineTop(line)
                                        // The y is the vertical middle of the line. Example: top
                                        // 40 and bottom 60 give 50.
                                        center = NavigationHelper.packFloats(centerX, (paragraph.lineBottom(line) - lineTop) / 2 + lineTop)
                                    }
                                }
                            }
                        }
                    }
                }
                return Offset(center)
            }
            2 -> {
                val owner = target as CompositionOwner
                state as CompositionScope
                // Releases the composition owner with both optional arguments null, then returns
                // Unit.
                CompositionOwner.release(owner, null, null)
                return Unit
            }
            3 -> {
                (target as Ref.ObjectRef<Any?>).element = (state as FocusTarget).fetchProperties()
                return Unit
            }
            5 -> {
                // No event is built or sent when the owner has no listener.
                val callback = (target as LayoutNodeWrapper).owner.listener()
                if (callback != null) {
                    val info = state as NodeInfo
                    callback.invoke(NodeEvent(info))
                }
                return Unit
            }
            6 -> {
                // Turns a change in scroll position into accessibility updates, then records the
                // current positions for the next call.
                val node = target as ScrollObservation
                val horizontalRange = node.horizontalRange
                val verticalRange = node.verticalRange
                val oldX = node.oldX
                val oldY = node.oldY

                // A delta is zero when the range or the previous value is absent, so the first
                // observation only records positions. Example: old 10 and current 35 give dx 25.
                val dx = if (horizontalRange != null && oldX != null) (horizontalRange.value.invoke() as Number).toFloat() - oldX else 0F
                val dy = if (verticalRange != null && oldY != null) (verticalRange.value.invoke() as Number).toFloat() - oldY else 0F

                if (dx != 0F || dy != 0F) {
                    val caller = state as AccessibilityDelegate
                    val scrolledId = caller.toVirtualViewId(node.semanticsNodeId)
                    // The focused virtual node's screen bounds are refreshed because scrolling
                    // moved it. An IllegalStateException from that update is swallowed, so the
                    // rest of the handling still runs.
                    val focusedNode = caller.currentNodes().get(caller.focusedVirtualViewId) as NodeWithBounds?
                    if (focusedNode != null) {
                        try {
                            caller.focusedNodeInfo?.setBoundsInScreen(caller.boundsInScreen(focusedNode))
                        } catch (_: IllegalStateException) {
                        }
                    }
                    // The view is invalidated whenever there was movement, whether or not a node
                    // has focus.
                    caller.view.invalidate()
                    val scrolledNode = caller.currentNodes().get(scrolledId) as NodeWithBounds?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                // Ranges are stored under the scrolled virtual id only when that
                                // node has a semantics node with a layout node. A subtree change
                                // is then sent for that layout node.
                                if (horizontalRange != null) {
                                    caller.pendingHorizontalRanges.set(scrolledId, horizontalRange)
                                }
                                if (verticalRange != null) {
                                    caller.pendingVerticalRanges.set(scrolledId, verticalRange)
                                }
                                caller.sendSubtreeChange(layoutNode)
                            }
                        }
                    }
                }

                // Remember the current scroll values for the next delta
                if (horizontalRange != null) {
                    node.oldX = horizontalRange.value.invoke() as Float
                }
                if (verticalRange != null) {
                    node.oldY = verticalRange.value.invoke() as Float
                }
                return Unit
            }
            7 -> {
                val context = target as Context
                val name = (state as StateHolder).name

                // The path lies under the application context's files directory. Example: a holder
                // named settings maps to filesDir/datastore/settings.preferences_pb. No file is
                // created here.
                val fileName = name + ".preferences_pb"
                val filesDir = context.applicationContext.filesDir
                return File(filesDir, "datastore/" + fileName)
            }
            8 -> {
                // state must be the same callback object that was registered earlier, because the
                // platform rejects unregistering a callback it does not know.
                Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback")
                (target as NetworkRequestController).connectivityManager.unregisterNetworkCallback(state as NetworkCallbackImpl)
                return Unit
            }
            9 -> {
                val tracker = (target as ConstraintController).tracker
                val constrainsListener = state as ConstraintListener
                // Removal and the empty check share the tracker lock, so tracking stops only when
                // the last listener leaves. Removing a listener that is not present changes
                // nothing.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(constrainsListener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                return Unit
            }
            10 -> {
                val workManager = target as WorkManagerCore
                val database = workManager.workDatabase
                val id = state as UUID
                // The transaction body is an IndexedRunnable given the manager and the id.
                // Scheduling is called only after runInTransaction returns.
                database.runInTransaction(IndexedRunnable(23, workManager, id))

                SchedulerHelper.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                return Unit
            }
            11 -> {
                val title = (target as Context).getString(R.string.information)
                val channelName = state as String
                // Builds an initial view state from the localized title, the channel name, an
                // empty list and a true flag.
                return ViewState(
                    title,
                    channelName,
                    PersistentLists.empty(),
                    true
                )
            }
            12 -> {
                val player = target as Player
                val track = state as AudioTrack
                // Selects a track only when it is not enabled. For an enabled track, takeIf yields
                // null, and null is passed instead of the id.
                player.selectAudioTrack(
                    track.id.takeIf { !track.enabled }
                )
                return Unit
            }
            13 -> {
                val player = target as Player
                val track = state as TextTrack
                player.selectTextTrack(
                    track.id.takeIf { !track.enabled }
                )
                return Unit
            }
            14 -> {
                // Returns null when no error is stored. Otherwise the function in state formats
                // the error into a message.
                val error = (target as Composer2<*>).value as Throwable?
                return if (error != null) (state as (Throwable) -> String)(error) else null
            }
            15 -> {
                val k = target as (HomeGroup) -> Unit
                // Forwards the group in state to the callback held in target.
                k(state as HomeGroup)
                return Unit
            }
            16 -> {
                val v = target as HomeGroup
                val s = state as Composer2<*>
                // Compares by equals against the value the composer holds at this moment.
                return v == s.value
            }
            17 -> {
                val current = (target as HomeViewModel).currentGroup()
                // The home destination gets an empty title. A group gets its display name, with
                // the item count in brackets only when there are items. Example: 12 items gives
                // name [12].
                return when (current) {
                    HomeDestination -> ""
                    is GroupDestination -> {
                        val pageState = state as Composer2<*>
                        if ((pageState.value as ItemsState).items.size > 0) {
                            ItemsFormatter.displayName(current.group) + " [" + (pageState.value as ItemsState).items.size + "]"
                        } else {
                            ItemsFormatter.displayName(current.group)
                        }
                    }
                }
            }
            18 -> {
                val scope = target as RightPaneScope
                val t = state as ProgramItemModel
                // Passes the wrapped model, not the item model itself, to the selection callback.
                scope.onSelect.invoke(t.model)
                return Unit
            }
            19 -> {
                val applicationScope = target as Context
                val title = applicationScope.getString(R.string.vod)
                val items = state as ListItems

                // Three switch rows are built in a fixed order: actors, recommendations, similar.
                // Each is checked from the current settings and toggled by its own coroutine.
                // items must be a ListItemsImpl, or the cast fails.
                val groupItems = buildList {
                    val actorsTitle = applicationScope.getString(R.string.actors)
                    val impl = items as ListItemsImpl
                    val showActors = impl.settings.showActors()
                    add(
                        GroupItem(
                            key = "InterfacePage.Vod.actors",
                            title = actorsTitle,
                            kind = SwitchKind,
                            checked = showActors,
                            onToggle = ToggleFirstFlagCoroutine(items, null)
                        )
                    )

                    val recommendationsTitle = applicationScope.getString(R.string.recommendations)
                    val settings = impl.settings
                    val showRecommendations = settings.showRecommendations()
                    add(
                        GroupItem(
                            key = "InterfacePage.Vod.recommendations",
                            title = recommendationsTitle,
                            kind = SwitchKind,
                            checked = showRecommendations,
                            onToggle = ToggleSecondFlagCoroutine(items, null)
                        )
                    )

                    val similarTitle = applicationScope.getString(R.string.similar_content)
                    val showSimilar = settings.showSimilar()
                    add(
                        GroupItem(
                            key = "InterfacePage.Vod.similar",
                            title = similarTitle,
                            kind = SwitchKind,
                            checked = showSimilar,
                            onToggle = ToggleThirdFlagCoroutine(items, null)
                        )
                    )
                }
                // The single page's key is the prefix shared by all of its row keys.
                return listOf(GroupPage("InterfacePage.Vod", title, groupItems))
            }
            20 -> {
                // A null status yields an empty label rather than null.
                val status = (target as MutableState<*>).value as StreamStatus?
                var label: String? = null
                if (status != null) {
                    label = StatusText.describe(state as Context, status)
                }
                return label ?: ""
            }
            21 -> {
                (target as CIOEngine).endpoints.remove(state as String)
                return Unit
            }
            22 -> {
                val scope = GlobalCoroutineScope
                val context = target as LaunchContext
                val source = state as Source
                // Starts the collector for the source on the global scope with the given context,
                // and returns the result field of the started coroutine.
                return CoroutineBuilders.start(scope, context, false, StreamCollector(source, null), 2).result
            }
            23 -> {
                val configuration = target as RealmConfigurationImpl
                // A fresh native config is allocated on each call. The configuration's initializer
                // fills it in and returns the pointer used for opening.
                val configPointer = LongPointerWrapper<RealmConfigT>(realmcJNI.realm_config_new())
                val pointer = configuration.nativeConfigInitializer.invoke(configPointer) as NativePointer<RealmConfigT>
                val realm = state as RealmInstance
                // The realm is opened with the instance's scheduler dispatcher. Only the first
                // element of the pair returned by realm_open is kept, as the database pointer.
                val dbPointer = RealmInterop.realm_open(pointer, realm.scheduler.dispatcher).first as NativePointer<*>
                return RealmReference(realm, dbPointer)
            }
            24 -> {
                // Resolves the one function or constructor of the container whose mapped JVM
                // signature equals the stored signature. It fails unless exactly one member
                // matches.
                val function = target as ReflectFunction
                val container = function.container
                val name = state as String
                val signature = function.signature

                val members: Collection<*>
                val functions: ArrayList<Any?>
                // The name <init> selects constructors, which are matched by signature because
                // they are not looked up by name.
                if (name == "<init>") {
                    members = container.constructorDescriptors().toList()
                    functions = ArrayList()
                    for (member in members) {
                        val constructor = member as ConstructorInfo
                        val jvmSignature: String
                        if (constructor.isPrimary) {
                            // A primary constructor of an inline class maps to a constructor-impl
                            // method returning V. One trailing V is dropped and replaced with the
                            // class's mapped form, so the result can be compared with the stored
                            // signature. Example: constructor-impl(I)V becomes constructor-impl(I)
                            // followed by that mapped form.
                            if (InlineClasses.isInlineClass(constructor.containingDeclaration)) {
                                val mapped = SignatureMapper.mapSignature(constructor).asString()
                                // Any other shape fails immediately rather than silently not
                                // matching.
                                if (!mapped.startsWith("constructor-impl") || !mapped.endsWith(")V")) {
                                    throw IllegalArgumentException("Invalid signature of " + constructor + ": " + mapped)
                                }
                                val withoutReturnType = mapped.removeSuffix("V")
                                // The !! assumes every inline class container has a class id. A
                                // null id throws here.
                                val classId = ClassIds.classIdOf(constructor.containingDeclaration)!!
                                jvmSignature = withoutReturnType + ClassMapper.mapClass(classId.asString())
                            } else {
                                jvmSignature = SignatureMapper.mapSignature(constructor).asString()
                            }
                        } else {
                            jvmSignature = SignatureMapper.mapSignature(constructor).asString()
                        }
                        if (jvmSignature == signature) {
                            functions.add(member)
                        }
                    }
                } else {
                    members = container.getFunctions(NameId.identifier(name))
                    functions = ArrayList()
                    for (member in members) {
                        if (SignatureMapper.mapSignature(member as FunctionInfo).asString() == signature) {
                            functions.add(member)
                        }
                    }
                }

                // Zero matches and several matches both fail. The message lists every candidate
                // member, or reports that none were found when the list is empty.
                if (functions.size != 1) {
                    val allFunctions = members.joinToString("\n", transform = DescriptorToString.instance)
                    throw ReflectionError(
                        "Function '" + name + "' (JVM signature: " + signature + ") not resolved in " + container + ":" +
                            (if (allFunctions.length == 0) " no members found" else "\n" + allFunctions),
                        1
                    )
                }
                return functions.single() as FunctionInfo
            }
            25 -> {
                val reflectType = target as ReflectType
                // A type without arguments returns an empty list before any lazy work is set up.
                val arguments = reflectType.type.arguments()
                if (arguments.isEmpty()) {
                    return emptyList<Any?>()
                }
                // The Java type arguments are computed at most once per call and shared by all
                // argument types. PUBLICATION allows concurrent computation but keeps the first
                // published value.
                val javaTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, ReflectTypeLambda(reflectType, 0))
                val computeJavaType = state as Function0<*>?
                return arguments.mapIndexed { i, argument ->
                    val typeArgument = argument as TypeArgument
                    // Star arguments map to the single shared STAR projection.
                    if (typeArgument.isStar()) {
                        TypeProjection.STAR
                    } else {
                        val argumentType = ReflectType(
                            typeArgument.type,
                            if (computeJavaType == null) null else ArgumentTypeLambda(reflectType, i, javaTypeArguments)
                        )
                        // Invariant projections go through the helper, while in and out variance
                        // build projections directly.
                        when (typeArgument.projectionKind()) {
                            ProjectionKind.INVARIANT -> TypeProjections.invariant(argumentType)
                            ProjectionKind.IN_VARIANCE -> TypeProjection(ProjectionVariance.IN, argumentType)
                            ProjectionKind.OUT_VARIANCE -> TypeProjection(ProjectionVariance.OUT, argumentType)
                        }
                    }
                }
            }
            26 -> {
                val annotationClass = target as Class<*>
                val values = state as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                // Each entry is formatted by AnnotationEntryFormatter and joined with a comma and
                // space inside parentheses, after @ and the canonical name. An empty map still
                // yields a pair of empty parentheses.
                values.entries.joinTo(builder, ", ", "(", ")", transform = AnnotationEntryFormatter.instance)
                return builder.toString()
            }
            27 -> {
                val factory = target as CloneableFactory
                val containingDeclarationProvider = factory.computeContainingDeclaration
                val module = factory.module
                // The container is computed on each call from the module, through the factory's
                // provider.
                val container = containingDeclarationProvider.invoke(module) as Declaration
                val storage = state as LazyStorage
                // Builds an abstract interface descriptor named CLONEABLE_NAME whose only
                // supertype is the module's Any type, backed by the given storage.
                val descriptor = SyntheticClassDescriptor(
                    container,
                    CloneableFactory.CLONEABLE_NAME,
                    MemberModality.ABSTRACT,
                    DeclarationKind.INTERFACE,
                    listOf(module.builtIns().anyType()),
                    storage
                )
                // Initialization needs the descriptor itself to build its scope, so it can only
                // run after construction.
                descriptor.initialize(CloneableScope(storage, descriptor), emptySet(), null)
                return descriptor
            }
            28 -> {
                val builtIns: BuiltinTypes = target as JvmBuiltinTypes
                val module = builtIns.builtInsModule()
                val storage = state as LazyStorage
                // The new customizer shares the storage with the built-ins module, and receives an
                // IndexedFunction wrapping builtIns.
                return BuiltinsCustomizer(module, storage, IndexedFunction(builtIns, 16))
            }
            else -> {
                // Looks up the Cloneable class id across the module and its dependencies, passing
                // a MissingClasses built from the storage and the settings module. The default
                // type of the found class is returned.
                val customizer = target as BuiltinsCustomizer
                val module = customizer.settings().module
                val classId = CloneableFactory.CLONEABLE_CLASS_ID
                val storage = state as LazyStorage
                val ownerModule = customizer.settings().module
                return ClassLookup.findAcrossDependencies(module, classId, MissingClasses(storage, ownerModule)).defaultType()
            }
        }
    }
}
