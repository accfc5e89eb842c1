/*
 * Runs one of many small computations chosen by the integer id, each reading the captured receiver
 * cast to the type that case expects. invoke is the entry point. Most cases return inline, but ids
 * 13, 25 and 26 go through computeList, 20 and 21 through computeArgumentMap, and 27 plus every
 * unlisted id through computeCollection. Those helpers switch on the same id again, so an id
 * reaching a helper either matches one of its branches or falls into that helper's else case,
 * which casts the receiver to yet another type. Case 16 also clears a field on its receiver, so it
 * succeeds only once per initializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lambda.dispatch

import arrayutil.ArrayIteration
import binaryclasses.BinaryClass
import buffers.Buffer
import builders.AppendList
import builtins.BuiltinNames
import builtins.BuiltinTypes
import builtins.Capabilities
import builtins.PrimitiveKind
import collectionutil.Appending
import collectionutil.EmptyListValue
import collectionutil.EmptyMapValue
import collectionutil.ListOperations
import collectionutil.SetOperations
import collectionutil.Sizes
import components.JavaComponents
import constants.ConstantValue
import constants.EnumValue
import constants.IntegerLiteralType
import descriptors.CallableMember
import descriptors.FunctionMember
import descriptors.LazyScopeSource
import descriptors.ModuleNode
import deserialization.ClassFilter
import deserialization.PackageClassesScope
import handles.JobHandle
import impl.DeclarationImpl
import impl.OverrideSink
import impl.ScopeCapability
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmResultsT
import io.realm.kotlin.internal.interop.realmcJNI
import java.util.Arrays
import javaannotations.AnnotationMapping
import javaannotations.ArgumentNames
import javaannotations.RetentionAnnotation
import javaannotations.TargetAnnotation
import javamodel.ReflectArrayArgument
import javamodel.ReflectEnumArgument
import javapackages.PackageFragment
import javapackages.PackageScopeSource
import javastructure.ArrayArgument
import javastructure.EnumArgument
import jobs.CancellableJob
import jvmbuiltins.BuiltinsInitializer
import jvmbuiltins.BuiltinsSettings
import kotlin.jvm.internal.B_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.t_2
import names.ClassIdentifier
import names.SimpleName
import overrides.OverrideResolver
import pipeline.Session
import pipeline.SessionState
import pipeline.Source
import pipeline.SourceReader
import pipeline.Stage
import properties.ObservableValue
import realmquery.QueryHolder
import reflectimpl.CallableReference
import reflectimpl.ClassContainer
import reflectimpl.ClassData
import reflectimpl.Descriptors
import reflectimpl.PackageContainer
import reflectimpl.PackageData
import reflectimpl.PropertyContainer
import reflectimpl.PropertyData
import reflectimpl.TypeImpl
import reflectimpl.TypeParameterImpl
import rendering.Renderer
import rendering.RendererOptions
import reportstate.ReportLevel
import reportstate.ReportState
import schema.SchemaHolder
import scopes.ClassMemberScope
import scopes.Scope
import scopes.SubstitutingScope
import shared.Common
import smartlists.ListCompaction
import support.CoreSupport
import text.TextFunctions
import tuples.ValuePair
import types.Substitutor
import types.Type
import types.TypeArgument
import types.TypeArgumentImpl
import types.Variance

/**
 * One lambda class for many call sites: [id] selects the body and [receiver] is the captured value.
 */
class DispatchLambda(@JvmField val receiver: Any?, @JvmField val id: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Produces a collection for id 27, and for the package-scope case reached by invoke's else
     * branch.
     */
    fun computeCollection(): Collection<*> {
        val target = receiver
        when (id) {
            27 -> {
                val scope = target as SubstitutingScope
                // The worker scope's descriptors are fetched with the same (null, 3) arguments
                // used for supertype member scopes in computeList, then passed through the scope's
                // substitution.
                return scope.substitute(CoreSupport.allDescriptors(scope.workerScope, null, 3))
            }
            else -> {
                // The keys of the class index's map by class id; the output order follows that
                // map's iteration order.
                val classIds = (target as PackageClassesScope).classIndex.byClassId.keys as Iterable<*>
                val visible = ArrayList<Any?>()
                for (element in classIds) {
                    // Example: a relative name "Outer.Inner" has parent "Outer", which is not
                    // root, so that nested class is dropped while "Outer" itself passes this
                    // check.
                    val classId = element as ClassIdentifier
                    // only top-level classes that are not excluded
                    if (classId.relativeName.parent().isRoot() && !ClassFilter.excludedClassIds.contains(classId)) {
                        visible.add(element)
                    }
                }
                // A second pass turns each kept class id into its short name; the first pass's
                // list size serves as the capacity hint, and the list keeps the filtered order.
                val names = ArrayList<Any?>(Sizes.sizeOrDefault(visible, 10))
                for (classId in visible) {
                    names.add((classId as ClassIdentifier).shortName())
                }
                return names
            }
        }
    }

    /**
     * Builds the argument map of a synthetic annotation: retention for id 20, target for any other
     * id. The result is a single-entry map when the argument can be mapped, otherwise the shared
     * empty map.
     */
    fun computeArgumentMap(): Map<*, *> {
        val empty: Map<*, *> = EmptyMapValue.INSTANCE
        var map: Map<*, *>? = null
        val target = receiver
        when (id) {
            20 -> {
                val argument = (target as RetentionAnnotation).argument
                // Only an enum argument names a retention; an array or any other argument leaves
                // kind null and so yields the empty map.
                val enumArgument = if (argument is EnumArgument) argument else null
                val kind = if (enumArgument != null) {
                    // The enum entry's name goes through SimpleName before the lookup, and a name
                    // absent from retentionByName gives null, which also ends in the empty map.
                    AnnotationMapping.retentionByName.get(
                        SimpleName.identifier((enumArgument as ReflectEnumArgument).entry.name).asString()
                    ) as RetentionKindValue?
                } else {
                    null
                }
                val value = if (kind != null) {
                    // The constant names the retention enum as a top-level class id and uses the
                    // mapped kind's own name as the entry, so it reflects the mapped kind rather
                    // than the raw source entry.
                    EnumValue(ClassIdentifier.topLevel(BuiltinNames.retentionEnum), SimpleName.identifier(kind.name))
                } else {
                    null
                }
                if (value != null) {
                    map = Functions.mapOfPair(ValuePair(ArgumentNames.retentionArgument, value))
                }
                return map ?: empty
            }
            else -> {
                // Reached for id 21 through invoke.
                val argument = (target as TargetAnnotation).argument
                val value: ConstantValue? = if (argument is ArrayArgument) {
                    // An array argument maps all of its elements, and a lone enum argument is
                    // wrapped in a one-element list, so both shapes go through the same mapTargets
                    // call.
                    AnnotationMapping.mapTargets((argument as ReflectArrayArgument).elements())
                } else if (argument is EnumArgument) {
                    AnnotationMapping.mapTargets(Common.listOfOne(argument))
                } else {
                    null
                }
                // When mapTargets gives null, no entry is built and the empty map is returned.
                if (value != null) {
                    map = Functions.mapOfPair(ValuePair(ArgumentNames.targetArgument, value))
                }
                return map ?: empty
            }
        }
    }

    /**
     * Each case casts the receiver to the type it needs, so a receiver of another type fails with
     * ClassCastException.
     */
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val bytes = receiver as ByteArray
                val buffer = Buffer()
                try {
                    // If writing fails, the buffer is closed before the exception propagates; on
                    // success the result of finish() is returned and the buffer is not closed
                    // here.
                    Common.writeAll(buffer, bytes)
                    buffer.finish()
                } catch (e: Throwable) {
                    buffer.close()
                    throw e
                }
            }
            1 -> {
                val holder = receiver as SchemaHolder
                // Sized to the entry count. LinkedHashSet keeps first-seen order and drops
                // repeated string forms, so three entries printing "a", "b", "a" give {"a", "b"}.
                val names = LinkedHashSet<String>(holder.entries.size)
                val count = holder.entries.size
                for (i in 0 until count) {
                    names.add(holder.entries.get(i).toString())
                }
                names
            }
            // Returns the receiver itself, only checked for type.
            2 -> receiver as Stage
            3 -> SourceReader(receiver as Source)
            4 -> {
                ((receiver as JobHandle).job as CancellableJob).cancel()
                Unit
            }
            5 -> {
                val session = receiver as Session
                val connection = session.connection
                // The channel is read from the same connection object passed first, so both come
                // from a single read of session.connection.
                SessionState(connection, connection.channel, session.settings)
            }
            6 -> {
                val query = (receiver as QueryHolder).queryPointer
                val queryPtr = (query as LongPointerWrapper<*>).ptr
                // The native call runs the query behind the raw pointer and returns a raw pointer
                // to all matching results, which is wrapped again so callers keep the typed
                // pointer form.
                val resultsPtr = realmcJNI.realm_query_find_all(queryPtr)
                LongPointerWrapper<RealmResultsT>(resultsPtr)
            }
            7 -> ArrayIteration.iterator(receiver as Array<*>)
            8 -> (receiver as Iterable<*>).iterator()
            9 -> Descriptors.resolve((receiver as CallableReference).target())
            10 -> ClassData(receiver as ClassContainer)
            11 -> PackageData(receiver as PackageContainer)
            12 -> PropertyData(receiver as PropertyContainer)
            13 -> computeList()
            14 -> {
                // hash code of an annotation's member values, arrays hashed by content
                var hash = 0
                for ((key, value) in receiver as Map<String, Any>) {
                    // Each entry adds (127 * key hash) xor value hash, and the sum wraps on
                    // overflow. For example, a key hashing to 1 with a value hashing to 5
                    // contributes 127 xor 5 = 122. Contributions are added, so entry order does
                    // not matter, and arrays are hashed by content so equal arrays give equal
                    // totals.
                    hash += (when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value.hashCode()
                    }) xor (key.hashCode() * 127)
                }
                hash
            }
            // The module's scope capability is cast to ScopeCapability and its scope is returned.
            15 -> ((receiver as ModuleNode).capability(Capabilities.scopeCapability) as ScopeCapability).scope
            16 -> {
                val initializer = receiver as BuiltinsInitializer
                val computation = initializer.settingsComputation
                // A null computation means the settings were never supplied or were already taken
                // by an earlier successful call.
                if (computation == null) {
                    throw AssertionError("JvmBuiltins instance has not been initialized properly")
                }
                val settings = computation.invoke() as BuiltinsSettings
                // A successful call clears the computation, so it runs at most once and a later
                // call reaches the AssertionError above.
                initializer.settingsComputation = null
                settings
            }
            17 -> {
                val source = receiver as LazyScopeSource
                // The stored factory is applied to the stored argument on every call; nothing is
                // cached here.
                source.factory.invoke(source.argument) as Scope
            }
            18 -> {
                val lookup = receiver as ClassLookup
                // Resolves the class by id through the lookup's resolver and returns that class's
                // default type.
                lookup.resolver.findClass(lookup.classId).defaultType
            }
            19 -> {
                val state = receiver as ReportState
                // The global level comes first, then the optional migration level, then one entry
                // per user-defined level in map order. For example, global "a", migration "b" and
                // one user entry x mapped to "c" give ["a", "under-migration:b", "@x:c"].
                val parts = AppendList()
                parts.add(state.globalLevel.description)
                val migrationLevel = state.migrationLevel
                if (migrationLevel != null) {
                    parts.add("under-migration:" + migrationLevel.description)
                }
                for (entry in (state.userDefinedLevels as Map<*, *>).entries) {
                    parts.add("@" + entry.key + ":" + (entry.value as ReportLevel).description)
                }
                (Common.buildList(parts) as List<String>).toTypedArray()
            }
            // Ids 20 and 21 share a helper, which branches on id again to choose retention or
            // target handling.
            20 -> computeArgumentMap()
            21 -> computeArgumentMap()
            22 -> {
                val source = receiver as PackageScopeSource
                // The binary classes are read through the package fragment's delegated property at
                // index 0 of delegatedProperties.
                val binaryClasses = Functions.getValue(
                    source.packageFragment.binaryClasses,
                    PackageFragment.delegatedProperties[0]
                ) as Map<*, *>
                val scopes = ArrayList<Any?>()
                for (binaryClass in binaryClasses.values) {
                    val scope = (source.context.components as JavaComponents).scopeFactory
                        .createScope(source.packageFragment, binaryClass as BinaryClass)
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                (Functions.copyOf(scopes) as Collection<Scope>).toTypedArray()
            }
            23 -> {
                // copies the renderer options property by property, then locks the copy
                val renderer = receiver as Renderer
                val options = renderer.options
                val copy = RendererOptions()
                // The static bit (8) of the modifiers is tested, so static fields are skipped and
                // only per-instance options are copied.
                val declaredFields = RendererOptions::class.java.declaredFields
                for (field in declaredFields) {
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        // Fields that are not ObservableValue, or that hold null, keep the fresh
                        // copy's defaults.
                        val property = field.get(options) as? ObservableValue
                        if (property != null) {
                            val name = field.name
                            TextFunctions.startsWith(name, "is", false)
                            val classReference = B_2.a.b(RendererOptions::class.java)
                            val propertyName = field.name
                            val getterBuilder = StringBuilder("get")
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                capitalized = Character.toUpperCase(capitalized[0]).toString() + capitalized.substring(1)
                            }
                            t_2(classReference, propertyName, getterBuilder.append(capitalized).toString())
                            // The copy's field is set to what copy.property returns for the
                            // original's current value, so later changes go through the copy's own
                            // property.
                            field.set(copy, copy.property(property.value))
                        }
                    }
                }
                // After the per-field copy, two builtin annotation names are added to the copy's
                // excluded-annotation set.
                copy.replaceExcludedAnnotations(
                    SetOperations.plus(
                        copy.excludedAnnotations(),
                        Common.listOfAll(arrayOf(BuiltinNames.firstExcludedAnnotation, BuiltinNames.secondExcludedAnnotation)) as Iterable<*>
                    )
                )
                // The copy is locked only after every field and the excluded set are written; the
                // receiver's own options are only read, and the new Renderer is built on the
                // locked copy.
                copy.locked = true
                Renderer(copy)
            }
            24 -> (receiver as TypeArgument).type
            25 -> computeList()
            26 -> computeList()
            27 -> computeCollection()
            28 -> {
                // Builds a new substitutor from the receiver's current substitution.
                val substitution = (receiver as Substitutor).substitution()
                Substitutor.create(substitution)
            }
            else -> computeCollection()
        }
    }

    /**
     * Builds a list for id 13 (upper bounds), id 25 (integer literal supertypes) and any other id
     * that reaches it (member functions resolved against inherited members).
     */
    fun computeList(): List<*> {
        val target = receiver
        when (id) {
            13 -> {
                val upperBounds = (target as TypeParameterImpl).descriptor.upperBounds
                // Each upper bound of the parameter's descriptor is wrapped in a TypeImpl with a
                // null second argument, keeping the bound order.
                val bounds = ArrayList<Any?>(Sizes.sizeOrDefault(upperBounds, 10))
                for (bound in upperBounds) {
                    bounds.add(TypeImpl(bound as Type, null))
                }
                return bounds
            }
            25 -> {
                // supertypes of an integer literal type: Comparable, plus Number if an integral type fits
                val literalType = target as IntegerLiteralType
                val comparableType = literalType.module.builtIns.classByName("Comparable").defaultType
                // Comparable's argument is replaced by the literal type itself with in variance,
                // giving Comparable<in T> for literal type T.
                val supertypes = Common.arrayListOfAll(
                    arrayOf(
                        CoreSupport.replaceArguments(
                            comparableType,
                            Common.listOfOne(TypeArgumentImpl(literalType.type, Variance.IN_VARIANCE)),
                            null,
                            2
                        )
                    )
                )
                val module: ModuleNode = literalType.module
                // Int, Long, Byte and Short must each exist in the builtins; a missing one is
                // reported with its own code before a NullPointerException is thrown.
                val intType = module.builtIns.primitiveType(PrimitiveKind.INT)
                if (intType == null) {
                    BuiltinTypes.reportNull(58)
                    throw NullPointerException()
                }
                val longType = module.builtIns.primitiveType(PrimitiveKind.LONG)
                if (longType == null) {
                    BuiltinTypes.reportNull(59)
                    throw NullPointerException()
                }
                val byteType = module.builtIns.primitiveType(PrimitiveKind.BYTE)
                if (byteType == null) {
                    BuiltinTypes.reportNull(56)
                    throw NullPointerException()
                }
                val shortType = module.builtIns.primitiveType(PrimitiveKind.SHORT)
                if (shortType == null) {
                    BuiltinTypes.reportNull(57)
                    throw NullPointerException()
                }
                // Checked in the order Int, Long, Byte, Short. The first one found in
                // possibleTypes adds Number and returns at once, so the list holds one or two
                // types; if none match, only Comparable is returned.
                val integralTypes = Common.listOfAll(arrayOf(intType, longType, byteType, shortType)) as Iterable<*>
                if (!(integralTypes is Collection<*> && integralTypes.isEmpty())) {
                    for (integralType in integralTypes) {
                        if (literalType.possibleTypes.contains(integralType)) {
                            val numberType = module.builtIns.classByName("Number").defaultType
                            if (numberType == null) {
                                BuiltinTypes.reportNull(55)
                                throw NullPointerException()
                            }
                            supertypes.add(numberType)
                            return supertypes
                        }
                    }
                    return supertypes
                }
                return supertypes
            }
            else -> {
                val scope = target as ClassMemberScope
                val declaredFunctions = scope.declaredFunctions()
                // Collects the override resolver's output through each OverrideSink below; the 3
                // is only an initial capacity.
                val result = ArrayList<Any?>(3)
                val supertypes = scope.containingClass.typeConstructor.supertypes
                val inherited = ArrayList<Any?>()
                for (supertype in supertypes) {
                    // Every descriptor of every supertype's member scope is gathered, using the
                    // (null, 3) arguments also used in computeCollection.
                    Appending.addAllTo(CoreSupport.allDescriptors((supertype as Type).memberScope(), null, 3) as Iterable<*>, inherited)
                }
                val callables = ArrayList<Any?>()
                // Only callable members take part in override resolution; other descriptors are
                // dropped.
                for (descriptor in inherited) {
                    if (descriptor is CallableMember) {
                        callables.add(descriptor)
                    }
                }
                // A LinkedHashMap groups members by name in first-seen order, so resolution runs
                // name by name in a stable order.
                val byName = LinkedHashMap<Any?, Any?>()
                for (callable in callables) {
                    val name = (callable as CallableMember).name
                    var group = byName.get(name)
                    if (group == null) {
                        group = ArrayList<Any?>()
                        byName.put(name, group)
                    }
                    (group as MutableList<Any?>).add(callable)
                }
                for ((nameKey, members) in byName) {
                    val name = nameKey as SimpleName
                    // split the inherited members into functions and the rest
                    val byKind = LinkedHashMap<Any?, Any?>()
                    for (member in members as List<*>) {
                        val isFunction = member is FunctionMember
                        // Booleans are the keys, so byKind holds at most two groups per name.
                        var group = byKind.get(isFunction)
                        if (group == null) {
                            group = ArrayList<Any?>()
                            byKind.put(isFunction, group)
                        }
                        (group as MutableList<Any?>).add(member)
                    }
                    for ((kindKey, kindMembers) in byKind) {
                        val isFunction = kindKey as Boolean
                        val resolver = OverrideResolver.DEFAULT
                        val fromSupertypes = kindMembers as Collection<*>
                        val declared: Collection<*>
                        // Only functions are matched against this class's declared functions of
                        // the same name; non-function members resolve against an empty declared
                        // list.
                        if (isFunction) {
                            val sameName = ArrayList<Any?>()
                            for (function in declaredFunctions as Iterable<*>) {
                                if ((function as DeclarationImpl).name == name) {
                                    sameName.add(function)
                                }
                            }
                            declared = sameName
                        } else {
                            declared = EmptyListValue.INSTANCE
                        }
                        val sink = OverrideSink(result, scope)
                        // The resolver compares inherited members with the declared ones for this
                        // class and writes into result through the sink, which also holds the
                        // scope.
                        resolver.resolve(name, fromSupertypes, declared, scope.containingClass, sink)
                    }
                }
                // The resolved list is compacted and the declared functions are appended after it,
                // so declared functions come last.
                return ListOperations.plus(ListCompaction.compact(result) as Iterable<*>, declaredFunctions as Collection<*>)
            }
        }
    }
}
