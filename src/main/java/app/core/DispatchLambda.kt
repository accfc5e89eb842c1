/*
 * Bundles many small deferred computations into one callable. Each instance holds an untyped
 * target and an integer kind, and invoke dispatches on kind, casting target to whatever type that
 * branch expects. Kinds 0 and 1 go through collectNames; kinds 2, 6, 10 and 11 go through
 * readJarEntries; kinds 13 and 14 go through readTextBody; the rest are handled inline. A target
 * of the wrong type for its kind fails with a ClassCastException at that branch's cast, so whoever
 * builds an instance must keep the pair consistent. The largest branch lists class-path roots and
 * parses each jar's zip central directory into an in-memory archive file system.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.core

import android.app.Application

import appmodule.ApplicationProvider
import appmodule.ApplicationTypeReference

import bindings.ProviderBinding

import builders.BuilderAction

import captured.CapturedConstructor

import charsets.CharsetParameter

import colls.IterableFunctions
import colls.ListFunctions
import colls.SetFunctions

import components.ComponentSet

import descriptorhash.DescriptorHashing

import descriptors.Declaration
import descriptors.PropertyMember
import descriptors.TypeParameterMember

import di.DiHolder

import enumentries.EnumMemberNames

import errortypes.ErrorCause
import errortypes.ErrorTypeFactory

import exceptions.MissingBranchException

import fileio.ArchiveFileSystem
import fileio.SegmentBuffer

import framing.FrameBase

import functions.FunctionMember

import handshake.TlsHandshake

import java.io.File
import java.io.IOException
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

import nameutil.NameLookup
import names.NameTable

import paths.PathUtils

import polymorphic.PolymorphicRootSerializer

import proto.FunctionProto
import proto.PropertyProto

import resources.ArchiveEntry
import resources.ClassLoaderFileSystem

import sequences.SequenceFunctions

import serialdesc.BuiltDescriptor
import serialdesc.ContextualDescriptor
import serialdesc.DescriptorNode
import serialdesc.OpenPolymorphicKind

import text.CharsetDefaults
import text.RangeSubstring
import text.TextFunctions

import tuples.ValuePair

import typeutil.TypeHelpers

import types.StarProjection
import types.SupertypeList
import types.SupertypeSource
import types.TypeRef
import types.UpperBoundEraser

import util.Helpers

import websocket.BinaryFrame
import websocket.FrameMessage
import websocket.TextFrame

import ziparchive.EndOfCentralDirectory

/**
 * Only the kind decides what target must be, since every branch casts it. The same kind value is
 * checked again inside the helper methods to pick a sub-branch.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds not matched here fall through to the DI container branch at the end. These include 7,
     * negative values and anything above 16.
     */
    override fun invoke(): Any? = when (kind) {
        0, 1 -> collectNames()
        2, 6, 10, 11 -> readJarEntries()
        // Runs the source's supertype computation eagerly when invoked and wraps the resulting
        // list.
        3 -> SupertypeList((target as SupertypeSource).computeSupertypes())
        4 -> TypeHelpers.starProjectionType((target as StarProjection).typeParameter as TypeParameterMember)
        // Rather than throwing, this produces an error type whose description is the eraser's
        // toString text.
        5 -> ErrorTypeFactory.createErrorType(
            ErrorCause.CANNOT_COMPUTE_ERASED_BOUND,
            (target as UpperBoundEraser).toString(),
        )
        8 -> {
            val serializer = target as PolymorphicRootSerializer
            // An open polymorphic descriptor is built with an empty type-parameter array, then
            // wrapped together with the serializer's baseClass.
            val descriptor = FrameBase.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                OpenPolymorphicKind.INSTANCE,
                arrayOf<DescriptorNode>(),
                BuilderAction(serializer, 22),
            )
            ContextualDescriptor(descriptor, serializer.baseClass)
        }
        9 -> {
            val descriptor = target as BuiltDescriptor
            // The hash covers both the descriptor and its type-parameter descriptors, so two
            // descriptors differing only in type parameters hash separately.
            DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
        }
        12 -> TextFunctions.parseText((target as TextFrame).text)
        13, 14 -> readTextBody()
        // Target must be a function taking Unit. It is called once per invoke and its result is
        // returned unchanged.
        15 -> (target as (Unit) -> Any?)(Unit)
        16 -> {
            ProviderBinding(
                org.kodein.type.t_2.c,
                org.kodein.type.c_2(
                    org.kodein.type.w_2.d(ApplicationTypeReference(0).superType) as org.kodein.type.n_2<Application>,
                    Application::class.java,
                ),
                ApplicationProvider(target as Application, 0),
            )
        }
        else -> {
            val holder = target as DiHolder
            // error() throws IllegalStateException, so the container is handed out only after
            // pendingInit has been cleared.
            if (holder.container.pendingInit != null) error("DI has not been initialized")
            holder.container
        }
    }

    /**
     * Kind 13 decodes a SegmentBuffer as UTF-8. Kind 14 turns a frame message into text: a missing
     * frame gives "", a text frame gives its text (null becomes ""), and a binary frame is decoded
     * with a charset taken from the content-type header.
     */
    fun readTextBody(): String {
        if (kind == 13) return (target as SegmentBuffer).readUtf8Text()
        val message = target as FrameMessage
        // Returns early before the headers are looked at, so a message without a frame never needs
        // a content type.
        val frame = message.frame() ?: return ""
        val contentType = message.headers().contentType()
        if (frame is TextFrame) return frame.text ?: ""
        // Any frame that is neither text nor binary is rejected here, before the content type is
        // used.
        if (frame !is BinaryFrame) throw MissingBranchException(0, 0)
        // A binary frame without a content type can't be decoded, because there is no charset to
        // choose.
        return if (contentType == null) {
            throw UnsupportedOperationException(
                "Binary frame without content-type header cannot be converted to text",
            )
        } else {
            val bytes = frame.data
            // parameters after the media type, e.g. "charset=..."
            val params = SequenceFunctions.map(
                SequenceFunctions.drop(
                    SequenceFunctions.map(
                        TextFunctions.splitToSequence(contentType, charArrayOf(';'), false, 0),
                        RangeSubstring(1, contentType),
                    ),
                    1,
                ),
                CharsetParameter.VALUE_EXTRACTOR,
            )
            var charset: Charset? = null
            var found: Any? = null
            // Takes the first non-empty extracted parameter value. The sequence is lazy and the
            // loop breaks there, so later parameters are never transformed. If there are no
            // parameters, or every one is empty, found stays null.
            for (item in params.source) {
                val value = params.transform(item)
                if ((value as String).length > 0) {
                    found = value
                    break
                }
            }
            val charsetName = found as String?
            if (charsetName != null) charset = Charset.forName(charsetName)
            // With no charset named, a type starting with "text/" (checked case-sensitively) falls
            // back to CharsetDefaults.DEFAULT. For example, "text/plain" is decoded that way,
            // while "application/octet-stream" is refused.
            if (charset == null) {
                if (TextFunctions.startsWith(contentType, "text/", false)) {
                    charset = CharsetDefaults.DEFAULT
                } else {
                    throw UnsupportedOperationException(
                        "Binary frame with content-type '$contentType' cannot be converted to text",
                    )
                }
            }
            // Charset.decode replaces malformed or unmappable bytes instead of throwing.
            charset.decode(ByteBuffer.wrap(bytes)).toString()
        }
    }

    /**
     * Kind 2 loads class annotations, kind 6 runs an optional supertype computation, and kind 10
     * copies the peer certificates. Any other kind (11 from invoke) builds class-path roots.
     */
    fun readJarEntries(): List<Any?>? = when (kind) {
        2 -> {
            val annotated = target as AnnotatedClass
            val context = annotated.context
            val loader = (context.components as ComponentSet).annotationLoader
            ListFunctions.toList(loader.loadClassAnnotations(annotated.protoContainer, context.nameResolver as NameTable))
        }
        6 -> {
            val computation = (target as CapturedConstructor).supertypesComputation
            // Returns null when no supertype computation is set.
            computation?.invoke() as List<Any?>?
        }
        10 -> {
            // The !! throws a NullPointerException when the handshake has no peer certificates.
            val certificates = (target as TlsHandshake).peerCertificates!!
            val iterable = certificates.value() as Iterable<Certificate>
            val list = ArrayList<Any?>(IterableFunctions.sizeOrDefault(iterable, 10))
            for (certificate in iterable) {
                // Every certificate must be X.509; any other kind throws a ClassCastException
                // here.
                list.add(certificate as X509Certificate)
            }
            list
        }
        else -> {
            // Collects directory roots from the class loader first, then one archive root per jar
            // that exposes a manifest. The result puts the jar roots ahead of the directory roots.
            val fileSystem = target as ClassLoaderFileSystem
            val classLoader = fileSystem.classLoader
            // Only URLs with the file protocol become roots; any other URL returned here is
            // skipped.
            val resources = classLoader.getResources("")
            val directoryUrls = Collections.list(resources)
            val list = ArrayList<Any?>()
            val systemFileSystem = fileSystem.systemFileSystem
            for (url in directoryUrls) {
                var root: ValuePair? = null
                if (url.protocol == "file") {
                    val uri = url.toURI()
                    val file = File(uri)
                    val path = PathUtils.fromFile(file)
                    root = ValuePair(systemFileSystem, path)
                }
                if (root != null) list.add(root)
            }
            // Each jar on the class path that has a manifest appears once in this listing, which
            // is how the jar files are found.
            val manifests = classLoader.getResources("META-INF/MANIFEST.MF")
            val manifestUrls = Collections.list(manifests)
            val jarRoots = ArrayList<Any?>()
            for (url in manifestUrls) {
                val urlString = url.toString()
                var root: ValuePair? = null
                if (TextFunctions.startsWith(urlString, "jar:file:", false)) {
                    val bangIndex = TextFunctions.lastIndexOf(urlString, "!", 6)
                    if (bangIndex != -1) {
                        // For example, "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                        // "file:/a/b.jar", with the "jar:" prefix dropped and everything from the
                        // '!' cut off.
                        val jarPath = urlString.substring(4, bangIndex)
                        val uri = URI.create(jarPath)
                        val file = File(uri)
                        val zipPath = PathUtils.fromFile(file)
                        // The handle is closed by use once the central directory has been read
                        // into memory.
                        val handle = systemFileSystem.openReadOnly(zipPath)
                        val archive = handle.use { fs ->
                            // the end of central directory record is at least 22 bytes long
                            var scanOffset = fs.size() - 22L
                            // A file shorter than one minimal end record can't be a zip.
                            if (scanOffset < 0L) throw IOException("not a zip: size=${fs.size()}")
                            // The backward scan is bounded because the record's trailing comment
                            // is at most 65535 bytes long (its length is a 16-bit field). The
                            // bound is clamped at 0 for small files.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var record: EndOfCentralDirectory
                            var commentLength: Int
                            while (true) {
                                // Each candidate offset opens a fresh buffered source, which the
                                // finally block closes even when a read throws.
                                val source = Helpers.buffered(fs.sourceAt(scanOffset))
                                try {
                                    // end of central directory signature
                                    if (source.readIntLe() == 101010256) {
                                        // The 16-bit fields are masked with 0xffff so that values
                                        // above 32767 don't become negative.
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val centralDirectoryDisk = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        // Archives split across several disks are rejected.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the central directory size, which this code
                                        // doesn't use.
                                        source.skip(4L)
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        commentLength = source.readShortLe().toInt() and 0xffff
                                        record = EndOfCentralDirectory(commentLength, entryCount, centralDirectoryOffset)
                                        // Consumes the comment but discards its text.
                                        source.readUtf8(commentLength)
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                // Moves back one byte per miss. For example, a 1000-byte zip with
                                // no comment starts at 978 and matches at once.
                                scanOffset -= 1L
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }
                            // The zip64 locator is a 20-byte block directly before the end record.
                            // It is checked only when there is room for it.
                            val zip64LocatorOffset = scanOffset - 20L
                            if (zip64LocatorOffset > 0L) {
                                Helpers.buffered(fs.sourceAt(zip64LocatorOffset)).use { locator ->
                                    // zip64 end of central directory locator signature
                                    if (locator.readIntLe() == 117853008) {
                                        val centralDirectoryDisk = locator.readIntLe()
                                        val zip64RecordOffset = locator.readLongLe()
                                        // The total disk count must be exactly 1 and the central
                                        // directory must be on disk 0.
                                        if (locator.readIntLe() != 1 || centralDirectoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        Helpers.buffered(fs.sourceAt(zip64RecordOffset)).use { zip64 ->
                                            val signature = zip64.readIntLe()
                                            // zip64 end of central directory record signature
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + Helpers.toHexString(101075792) +
                                                        " but was " + Helpers.toHexString(signature),
                                                )
                                            }
                                            // Skips the record size and version fields to reach
                                            // the disk numbers.
                                            zip64.skip(12L)
                                            val diskNumber = zip64.readIntLe()
                                            val recordDisk = zip64.readIntLe()
                                            val entryCount = zip64.readLongLe()
                                            if (entryCount != zip64.readLongLe() || diskNumber != 0 || recordDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64.skip(8L)
                                            val centralDirectoryOffset = zip64.readLongLe()
                                            // Replaces the 16- and 32-bit values with the 64-bit
                                            // entry count and offset, keeping the comment length
                                            // that was already read.
                                            record = EndOfCentralDirectory(commentLength, entryCount, centralDirectoryOffset)
                                        }
                                    }
                                }
                            }
                            val centralDirectoryOffset = record.centralDirectoryOffset
                            val entries = ArrayList<ArchiveEntry>()
                            Helpers.buffered(fs.sourceAt(centralDirectoryOffset)).use { source ->
                                var index = 0L
                                val entryCount = record.entryCount
                                // Reads exactly entryCount entries in sequence from the start of
                                // the central directory.
                                while (index < entryCount) {
                                    val entry = Helpers.readCentralEntry(source)
                                    // A local header at or beyond the central directory would
                                    // overlap it, so the archive is rejected.
                                    if (entry.offset >= centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Entries whose canonical path fails shouldKeep are read but
                                    // left out of the index.
                                    if (PathUtils.shouldKeep(entry.canonicalPath)) {
                                        entries.add(entry)
                                    }
                                    index += 1L
                                }
                            }
                            ArchiveFileSystem(zipPath, systemFileSystem, Helpers.buildIndex(entries))
                        }
                        // Each jar root points at the archive's own root path.
                        root = ValuePair(archive, ClassLoaderFileSystem.ROOT)
                    }
                }
                if (root != null) jarRoots.add(root)
            }
            // Jar roots come first, followed by the directory roots gathered above.
            ListFunctions.plus(jarRoots, list)
        }
    }

    /**
     * Kind 0 gathers the names of functions and properties from the supertypes' member scopes and
     * from the class's own protos. Kind 1 unions classifier names. Both return sets, so duplicate
     * names collapse.
     */
    fun collectNames(): Set<Any?>? = when (kind) {
        0 -> {
            val memberNames = target as EnumMemberNames
            val result = HashSet<Any?>()
            for (supertype in (memberNames.owner as DeserializedClassInfo).typeConstructor.supertypes() as Collection<TypeRef>) {
                for (member in Helpers.contributedDescriptors(supertype.memberScope(), null, 3) as Collection<Declaration>) {
                    // Only function and property members contribute; all other declarations in the
                    // supertype scopes are ignored.
                    if (member is FunctionMember || member is PropertyMember) {
                        result.add(member.getName())
                    }
                }
            }
            // The class's own function names are stored as indices in its proto and are resolved
            // through the context's name table.
            for (function in (memberNames.owner as DeserializedClassInfo).classProto.functionList as Iterable<FunctionProto>) {
                result.add(
                    NameLookup.getName(
                        (memberNames.owner as DeserializedClassInfo).context.nameResolver as NameTable,
                        function.name,
                    ),
                )
            }
            for (property in (memberNames.owner as DeserializedClassInfo).classProto.propertyList as Iterable<PropertyProto>) {
                result.add(
                    NameLookup.getName(
                        (memberNames.owner as DeserializedClassInfo).context.nameResolver as NameTable,
                        property.name,
                    ),
                )
            }
            SetFunctions.plus(result, result)
        }
        else -> {
            val scope = target as MemberScopeData
            val nonDeclared = scope.nonDeclaredClassifierNames()
            // Returns null when the non-declared classifier names are unavailable. Otherwise it
            // returns class names, type alias names and non-declared names combined.
            if (nonDeclared != null) {
                SetFunctions.plus(SetFunctions.plus(scope.classNames(), scope.index.typeAliasProtos.keys), nonDeclared)
            } else {
                null
            }
        }
    }
}
