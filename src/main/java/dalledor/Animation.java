/*
 * Defines three protobuf message types and the file descriptor they come from: KeyFrame holds one
 * int index, KeyFrameList holds a repeated list of int keys, and SetKeyFrame holds an int index
 * and a boolean key. The outer class turns the serialized descriptor into per-message descriptors
 * and reflection tables in a static initializer, and each nested message type reaches them through
 * the outer getters. Values are gathered in a Builder, and buildPartial writes them into a new
 * message through static setter helpers. Parsing runs a per-type AbstractParser that fills a fresh
 * Builder from a CodedInputStream. Messages cache their serialized size and hash code after the
 * first computation, and fields at their default value are left out of the wire form.
 */
package dalledor;

import app.util.hash.HashCombiner;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Static holder for the file descriptor and for each message's descriptor and accessor table; the
 * private constructor keeps it from being instantiated, so every member is reached statically.
 */
public final class Animation {
    // Serialized form of Animation.proto
    private static Descriptors.FileDescriptor descriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[]{
                            "\n\017Animation.proto\022\005pofi3\"\031\n\bKeyFrame\022\r\n\005i" +
                                    "ndex\030\001 \001(\005\"\034\n\fKeyFrameList\022\f\n\004keys\030\001 \003(\005\"" +
                                    ")\n\013SetKeyFrame\022\r\n\005index\030\001 \001(\005\022\013\n\003key\030\002 \001(\010" +
                                    "b\006proto3"
                    }, new Descriptors.FileDescriptor[]{});

    /**
     * One descriptor and one reflection table per message, each assigned once in the static block;
     * the nested classes read them through the getters below or through these fields directly.
     */
    private static final Descriptors.Descriptor internal_static_dalledor_KeyFrame_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dalledor_KeyFrame_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_dalledor_KeyFrameList_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dalledor_KeyFrameList_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_dalledor_SetKeyFrame_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dalledor_SetKeyFrame_fieldAccessorTable;

    /**
     * Message types are picked by position, 0, 1 and 2, so this order must match the order in
     * which the descriptor lists its messages. Each accessor table gets the camel-case field names
     * that reflection uses to find the matching getters and setters, given in field order.
     */
    static
    {
        internal_static_dalledor_KeyFrame_descriptor = Animation.getDescriptor().getMessageTypes().get(0);
        internal_static_dalledor_KeyFrame_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                Animation.internal_static_dalledor_KeyFrame_descriptor,
                new String[]{"Index"});
        internal_static_dalledor_KeyFrameList_descriptor = Animation.getDescriptor().getMessageTypes().get(1);
        internal_static_dalledor_KeyFrameList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                Animation.internal_static_dalledor_KeyFrameList_descriptor,
                new String[]{"Keys"});
        internal_static_dalledor_SetKeyFrame_descriptor = Animation.getDescriptor().getMessageTypes().get(2);
        internal_static_dalledor_SetKeyFrame_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                Animation.internal_static_dalledor_SetKeyFrame_descriptor,
                new String[]{"Index", "Key"});
    }

    /**
     * Forwards to the lite overload, which is empty, so neither call adds anything to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    private Animation() {
    }

    /**
     * These getters only return what the static block stored; they are valid as soon as the class
     * is initialized.
     */
    public static Descriptors.Descriptor getSetKeyFrameDescriptor() {
        return Animation.internal_static_dalledor_SetKeyFrame_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getSetKeyFrameFieldAccessorTable() {
        return Animation.internal_static_dalledor_SetKeyFrame_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getKeyFrameDescriptor() {
        return Animation.internal_static_dalledor_KeyFrame_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return Animation.descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getKeyFrameFieldAccessorTable() {
        return Animation.internal_static_dalledor_KeyFrame_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getKeyFrameListDescriptor() {
        return Animation.internal_static_dalledor_KeyFrameList_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getKeyFrameListFieldAccessorTable() {
        return Animation.internal_static_dalledor_KeyFrameList_fieldAccessorTable;
    }

    /**
     * Read-only view shared by a KeyFrame and its Builder, so callers can read the index from
     * either without knowing which one they hold.
     */
    public interface KeyFrameOrBuilder extends MessageOrBuilder {
        int getIndex();
    }

    /**
     * The keys can be read by position, as a count, or as one List<Integer>; the position must lie
     * between 0 and the count minus one.
     */
    public interface KeyFrameListOrBuilder extends MessageOrBuilder {
        int getKeys(int i);

        int getKeysCount();

        List<Integer> getKeysList();
    }

    /**
     * Message with a single int field; the builder fills it and the parser below reads it from the
     * wire.
     */
    public static final class KeyFrame extends GeneratedMessageV3 implements KeyFrameOrBuilder {
        /**
         * Field number of index on the wire; the parser's tag 8 is this number shifted left three
         * bits with wire type 0 (varint): 1 << 3 | 0 = 8.
         */
        public static final int INDEX_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * The shared empty message; newBuilder, getDefaultInstance and the merge short-cuts start
         * from or compare against this one object, so it must exist before newBuilder is first
         * called.
         */
        private static final KeyFrame DEFAULT_INSTANCE = new KeyFrame();
        /**
         * Assigned in the static block further down, which runs after DEFAULT_INSTANCE exists; the
         * parser depends on that because it starts from newBuilder.
         */
        private static final Parser<KeyFrame> PARSER;
        private int index_;
        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means checked and true.
         */
        private byte memoizedIsInitialized;

        /**
         * Used by buildPartial; the base constructor takes the builder's unknown fields, and the
         * index is written right after through setIndex2.
         */
        private KeyFrame(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Used for the default instance and by newInstance, so index_ stays at its default of 0.
         */
        private KeyFrame() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Starting from the default instance gives a fresh empty Builder, because toBuilder skips
         * the merge for that exact object.
         */
        public static KeyFrame.Builder newBuilder() {
            return KeyFrame.DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Writes index_ straight into a message; buildPartial uses it to move the builder's value
         * into the new message.
         */
        public static void setIndex2(KeyFrame message, int value)
        {
            message.index_ = value;
        }

        /**
         * Lets the base class create an empty KeyFrame reflectively; the parameter is only a
         * marker and is ignored.
         */
        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter ignored) {
            return new KeyFrame();
        }

        public int getIndex() {
            return this.index_;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder tied to a parent, so that changes made here are reported upward through
         * onChanged.
         */
        @Override
        public Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        /**
         * Copies prototype into a new builder; a prototype index of 0 leaves the builder's 0 in
         * place, so the result equals the prototype either way.
         */
        public static Builder newBuilder(KeyFrame prototype) {
            return KeyFrame.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one KeyFrame, so
         * several messages can follow each other on one stream; a stream that ends before the
         * prefix yields null instead of a message.
         */
        public static KeyFrame parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(KeyFrame.PARSER, input);
        }

        @Override
        public Parser<KeyFrame> getParserForType() {
            return KeyFrame.PARSER;
        }

        public static KeyFrame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(KeyFrame.PARSER, input, extensionRegistry);
        }

        /**
         * Each parseFrom overload hands its input to PARSER, either directly or through the base
         * helper that lets stream I/O failures come out as IOException; malformed bytes raise
         * InvalidProtocolBufferException.
         */
        public static KeyFrame parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return KeyFrame.PARSER.parseFrom(data);
        }

        public static KeyFrame parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return KeyFrame.PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeyFrame parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(KeyFrame.PARSER, input);
        }

        public static KeyFrame parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(KeyFrame.PARSER, input, extensionRegistry);
        }

        public static KeyFrame parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(KeyFrame.PARSER, input);
        }

        public static KeyFrame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(KeyFrame.PARSER, input, extensionRegistry);
        }

        public static KeyFrame parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return KeyFrame.PARSER.parseFrom(data);
        }

        public static KeyFrame parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return KeyFrame.PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeyFrame parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return KeyFrame.PARSER.parseFrom(data);
        }

        public static KeyFrame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return KeyFrame.PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeyFrame getDefaultInstance() {
            return KeyFrame.DEFAULT_INSTANCE;
        }

        @Override
        public KeyFrame getDefaultInstanceForType() {
            return KeyFrame.DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Animation.getKeyFrameDescriptor();
        }

        public static Parser<KeyFrame> parser() {
            return KeyFrame.PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * The class stores only -1 and 1 in the cache and KeyFrame has no required fields, so the
         * first call records 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Binds the table's field names to the KeyFrame and Builder classes on first use; later
         * calls get the same bound table back.
         */
        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Animation.internal_static_dalledor_KeyFrame_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(KeyFrame.class, Builder.class);
        }

        /**
         * Proto3 rule: an index of 0 is the default and is not written, so a default message
         * writes only its unknown fields. An index of 5 writes tag byte 8 and then varint 5, two
         * bytes in all.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.index_ != 0) {
                output.writeInt32(1, this.index_);
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Computed once and cached in memoizedSize, which the base class starts at -1; it must
         * agree byte for byte with writeTo. Index 5 gives computeInt32Size(1, 5) = 1 tag byte + 1
         * value byte = 2, while index -1 gives 1 + 10 = 11, since a negative int32 is
         * sign-extended to a ten-byte varint.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.index_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.index_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Two KeyFrames are equal when their index and their unknown fields match; any other kind
         * of object falls to the base comparison.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof KeyFrame)) {
                return super.equals(o);
            }
            KeyFrame other = (KeyFrame) o;
            if (this.getIndex() != other.getIndex()) {
                return false;
            }
            return this.getUnknownFields().equals(other.getUnknownFields());
        }

        /**
         * Seeds with 779 plus the descriptor's hash, then mixes in field number 1, the index (even
         * when it is 0) and the unknown fields. A hash that happens to come out as 0 looks the
         * same as "not cached", so such a message recomputes it on every call.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIndex();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * The default instance gets a plain new Builder; any other message is copied in through
         * mergeFrom.
         */
        @Override
        public Builder toBuilder() {
            return this == KeyFrame.DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        /**
         * The parser fills a fresh builder and returns buildPartial, so no initialization check
         * runs here. On failure the partly read message is attached to the thrown
         * InvalidProtocolBufferException, after I/O and uninitialized-message errors are wrapped
         * into that type, so callers can still see what was read.
         */
        static
        {
            PARSER = new AbstractParser<KeyFrame>() {
                @Override
                public KeyFrame parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    Builder builder = KeyFrame.newBuilder();

                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        /**
         * Mutable holder for the index; build checks initialization and buildPartial does not,
         * though for this message both give the same result.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements KeyFrameOrBuilder {
            private int index_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Animation.getKeyFrameDescriptor();
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Animation.getKeyFrameFieldAccessorTable().ensureFieldAccessorsInitialized(KeyFrame.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            /**
             * super.clear resets the state the base class keeps, including unknown fields, and the
             * index then goes back to 0.
             */
            public Builder clear() {
                super.clear();
                this.index_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Animation.getKeyFrameDescriptor();
            }

            public KeyFrame getDefaultInstanceForType() {
                return KeyFrame.getDefaultInstance();
            }

            /**
             * KeyFrame.isInitialized is always true, so this never throws and behaves like
             * buildPartial.
             */
            public KeyFrame build() {
                KeyFrame result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Each call makes a new message from the current index. The int is copied, so the
             * builder stays usable and later changes to it don't reach messages already built;
             * onBuilt tells the base class a message was produced.
             */
            public KeyFrame buildPartial() {
                KeyFrame result = new KeyFrame(this);
                KeyFrame.setIndex2(result, this.index_);
                this.onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to Builder so that calls can be chained
             * without a cast.
             */
            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A KeyFrame takes the typed path below; any other message goes to the base class's
             * reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof KeyFrame) {
                    return this.mergeFrom((KeyFrame) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: only a non-zero index from other overwrites, and merging the default
             * instance returns at once. For example, a builder holding 4 merged with other index 0
             * keeps 4, while other index 7 makes it 7. Other's unknown fields are added to the
             * builder's.
             */
            public Builder mergeFrom(KeyFrame other) {
                if (other == KeyFrame.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getIndex() != 0) {
                        this.setIndex(other.getIndex());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            /**
             * No field is required, so a builder is always complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads tags until readTag returns 0 at the end of input. Tag 8 is field 1 as a
             * varint, and if it appears more than once the last value wins. Any other tag goes to
             * parseUnknownField, and the loop also stops when that call returns false. A null
             * registry is rejected before anything is read, and onChanged in finally runs even
             * when parsing fails, so a parent builder sees any partial changes.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean eof = false;

                    while (!eof) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                eof = true;
                                break;
                            case 8:
                                this.index_ = input.readInt32();
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    eof = true;
                                }
                        }
                    }

                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException gives back the IOException a parse error was wrapping, if
                    // any, so callers see the original I/O failure rather than the wrapper.
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }
            }

            public int getIndex() {
                return this.index_;
            }

            /**
             * Any int is accepted; setting 0 puts nothing on the wire, the same as clearIndex.
             */
            public Builder setIndex(int value) {
                this.index_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIndex() {
                this.index_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * Narrowed return types only, for chaining.
             */
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Message with one repeated int field, written in packed form; its builder shares list storage
     * with built messages until it needs to change it.
     */
    public static final class KeyFrameList extends GeneratedMessageV3 implements KeyFrameListOrBuilder {
        /**
         * With packed encoding the parser's tag for this field is 1 << 3 | 2 = 10
         * (length-delimited), while a single unpacked value arrives as tag 8.
         */
        public static final int KEYS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final KeyFrameList DEFAULT_INSTANCE = new KeyFrameList();
        private static final Parser<KeyFrameList> PARSER;
        /**
         * Byte length of the packed key data alone, without tag or length prefix;
         * getSerializedSize sets it and writeTo reads it for the length prefix, and it is -1 until
         * computed.
         */
        private int keysMemoizedSerializedSize;
        private byte memoizedIsInitialized;
        /**
         * On a built message this is either the shared empty list or the list the builder froze in
         * buildPartial, and the IntList refuses changes in both cases.
         */
        private Internal.IntList keys_;

        private KeyFrameList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.keysMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        /**
         * The default instance starts with the shared empty list, so an unset message reports zero
         * keys rather than null.
         */
        private KeyFrameList() {
            this.keysMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.keys_ = emptyIntList();
        }

        public static Builder newBuilder() {
            return KeyFrameList.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Hands the builder's mergeFrom the message's own list object rather than a copy, so an
         * empty builder can share it instead of copying.
         */
        public static Internal.IntList getKeysStorage(KeyFrameList message)
        {
            return message.keys_;
        }

        /**
         * Installs the list buildPartial froze; message and builder then share that object until
         * the builder copies it.
         */
        public static void setKeys2(KeyFrameList message, Internal.IntList value)
        {
            message.keys_ = value;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter ignored) {
            return new KeyFrameList();
        }

        @Override
        public Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Builder newBuilder(KeyFrameList prototype) {
            return KeyFrameList.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Returns the internal list itself; since it is frozen or empty, changing it through this
         * view fails.
         */
        public List<Integer> getKeysList() {
            return this.keys_;
        }

        public static KeyFrameList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(KeyFrameList.PARSER, input);
        }

        @Override
        public Parser<KeyFrameList> getParserForType() {
            return KeyFrameList.PARSER;
        }

        public static KeyFrameList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(KeyFrameList.PARSER, input, extensionRegistry);
        }

        public static KeyFrameList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return KeyFrameList.PARSER.parseFrom(data);
        }

        public static KeyFrameList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return KeyFrameList.PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeyFrameList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(KeyFrameList.PARSER, input);
        }

        public static KeyFrameList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(KeyFrameList.PARSER, input, extensionRegistry);
        }

        /**
         * An index outside 0 to getKeysCount() - 1 throws from the list.
         */
        public int getKeys(int index) {
            return this.keys_.getInt(index);
        }

        public static KeyFrameList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(KeyFrameList.PARSER, input);
        }

        public static KeyFrameList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(KeyFrameList.PARSER, input, extensionRegistry);
        }

        public static KeyFrameList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return KeyFrameList.PARSER.parseFrom(data);
        }

        public static KeyFrameList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return KeyFrameList.PARSER.parseFrom(data, extensionRegistry);
        }

        public int getKeysCount() {
            return this.keys_.size();
        }

        public static KeyFrameList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return KeyFrameList.PARSER.parseFrom(data);
        }

        public static KeyFrameList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return KeyFrameList.PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeyFrameList getDefaultInstance() {
            return KeyFrameList.DEFAULT_INSTANCE;
        }

        @Override
        public KeyFrameList getDefaultInstanceForType() {
            return KeyFrameList.DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Animation.getKeyFrameListDescriptor();
        }

        public static Parser<KeyFrameList> parser() {
            return KeyFrameList.PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Animation.internal_static_dalledor_KeyFrameList_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(KeyFrameList.class, Builder.class);
        }

        /**
         * getSerializedSize is called first only for its side effect of filling
         * keysMemoizedSerializedSize; without it the length prefix below could be written as -1 on
         * a message whose size hadn't been asked for. An empty list writes nothing, not even the
         * tag. For keys [1, 300] this writes tag 10, length 3, then the varints 1 and 300, which
         * take one byte and two bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if (this.getKeysList().size() > 0) {
                output.writeUInt32NoTag(10);
                output.writeUInt32NoTag(this.keysMemoizedSerializedSize);
            }

            for (int i = 0; i < this.keys_.size(); i++) {
                output.writeInt32NoTag(this.keys_.getInt(i));
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Adds up each key's varint size into dataSize, then, for a non-empty list, one byte for
         * tag 10 and the varint size of dataSize as the length prefix. For [1, 300]: dataSize = 1
         * + 2 = 3, total 3 + 1 + 1 = 5. A negative key counts as ten bytes, and an empty list
         * counts 0 plus unknown fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;

            int i;
            for (i = 0; i < this.keys_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.keys_.getInt(i));
            }

            // i is reused here as the running total.
            i = dataSize;
            if (!this.getKeysList().isEmpty()) {
                i = dataSize + 1;
                i += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }

            // Stored even for an empty list, where it is 0, so writeTo always finds a computed
            // value after this call.
            this.keysMemoizedSerializedSize = dataSize;
            i += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        /**
         * Lists are compared element by element in order, so [1, 2] and [2, 1] differ and
         * duplicates count.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof KeyFrameList)) {
                return super.equals(o);
            }
            KeyFrameList other = (KeyFrameList) o;
            if (!this.getKeysList().equals(other.getKeysList())) {
                return false;
            }
            return this.getUnknownFields().equals(other.getUnknownFields());
        }

        /**
         * Same split as in KeyFrame: the default instance gets a bare Builder and any other
         * message is merged in.
         */
        public Builder toBuilder() {
            return this == KeyFrameList.DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        /**
         * The field number and list hash are mixed in only for a non-empty list, through
         * HashCombiner with the constants 37, 1 and 53, so an empty list hashes as the seed plus
         * unknown fields.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (this.getKeysCount() > 0) {
                hash = HashCombiner.combine(hash, 37, 1, 53);
                hash = hash + this.getKeysList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Same parse-and-wrap pattern as KeyFrame's parser: partial results ride along on any
         * thrown error.
         */
        static
        {
            PARSER = new AbstractParser<KeyFrameList>() {
                @Override
                public KeyFrameList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    Builder builder = KeyFrameList.newBuilder();

                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        /**
         * Keeps keys_ copy-on-write, guarded by bit 0 of bitField0_. When the bit is set, keys_ is
         * a private mutable list this builder may change; when it is clear, keys_ may be shared
         * (the empty list, a list frozen for a built message, or another message's list) and must
         * be copied by ensureKeysIsMutable before any change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements KeyFrameListOrBuilder {
            /**
             * Only bit 0 is used; -2 is all ones except bit 0, so &= -2 clears just that bit, e.g.
             * 3 & -2 = 2.
             */
            private int bitField0_;
            private Internal.IntList keys_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Animation.getKeyFrameListDescriptor();
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Animation.getKeyFrameListFieldAccessorTable().ensureFieldAccessorsInitialized(KeyFrameList.class, Builder.class);
            }

            /**
             * Starts on the shared empty list with the bit clear, so the first add copies it.
             */
            private Builder() {
                this.keys_ = GeneratedMessageV3.emptyIntList();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.keys_ = GeneratedMessageV3.emptyIntList();
            }

            /**
             * Swaps in the empty list instead of clearing in place, because the current object may
             * be shared with a built message.
             */
            public Builder clear() {
                super.clear();
                this.keys_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ &= -2;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Animation.getKeyFrameListDescriptor();
            }

            public KeyFrameList getDefaultInstanceForType() {
                return KeyFrameList.getDefaultInstance();
            }

            public KeyFrameList build() {
                KeyFrameList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * A mutable list is frozen and handed to the message, and the bit is cleared so the
             * builder copies before its next change; a list that is already shared passes through
             * as is. Either way message and builder hold one object, and no element is copied
             * here.
             */
            public KeyFrameList buildPartial() {
                KeyFrameList result = new KeyFrameList(this);
                if ((this.bitField0_ & 1) != 0) {
                    this.keys_.makeImmutable();
                    this.bitField0_ &= -2;
                }

                KeyFrameList.setKeys2(result, this.keys_);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * Typed path for KeyFrameList, reflective base merge for any other message.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof KeyFrameList) {
                    return this.mergeFrom((KeyFrameList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's keys after the builder's own. With an empty builder list it takes
             * over other's list object and clears the bit, leaving the copy for the next change;
             * otherwise it makes its own list mutable and adds them all. Builder [1] with other
             * [2, 3] gives [1, 2, 3].
             */
            public Builder mergeFrom(KeyFrameList other) {
                if (other == KeyFrameList.getDefaultInstance()) {
                    return this;
                } else {
                    if (!KeyFrameList.getKeysStorage(other).isEmpty()) {
                        if (this.keys_.isEmpty()) {
                            this.keys_ = KeyFrameList.getKeysStorage(other);
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureKeysIsMutable();
                            this.keys_.addAll(KeyFrameList.getKeysStorage(other));
                        }

                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Accepts keys both unpacked (tag 8, one value per tag) and packed (tag 10), appending
             * in the order read, so a stream mixing both forms yields every value.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean eof = false;

                    while (!eof) {
                        int tag = input.readTag();
                        int length;
                        switch (tag) {
                            case 0:
                                eof = true;
                                break;
                            case 8:
                                int v = input.readInt32();
                                this.ensureKeysIsMutable();
                                this.keys_.addInt(v);
                                break;
                            // Bytes 10, 3 and then the varints for 1 and 300 give a run length of
                            // 3 and add the keys 1 and 300.
                            case 10:
                                // packed encoding: a length-delimited run of varints
                                length = input.readRawVarint32();
                                // pushLimit caps reading at the end of the run and returns the
                                // outer limit, which popLimit restores after the loop; a varint
                                // crossing that cap fails as a parse error instead of reading into
                                // the next field.
                                int limit = input.pushLimit(length);
                                // Called even for a run of length 0, so afterwards the builder
                                // owns a private list.
                                this.ensureKeysIsMutable();

                                while (input.getBytesUntilLimit() > 0) {
                                    this.keys_.addInt(input.readInt32());
                                }

                                input.popLimit(limit);
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    eof = true;
                                }
                        }
                    }

                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // Same unwrapping as in KeyFrame's builder, so I/O failures reach the caller
                    // as their original exception.
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }
            }

            /**
             * Copies only while the bit is clear, so a series of adds copies just once;
             * mutableCopy gives a new list with the same values, leaving the shared one untouched.
             */
            private void ensureKeysIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.keys_ = GeneratedMessageV3.mutableCopy(this.keys_);
                    this.bitField0_ |= 1;
                }

            }

            /**
             * With the bit set, the private list is wrapped read-only so callers can't change it
             * without the builder knowing; with the bit clear, the shared list is returned as is.
             */
            public List<Integer> getKeysList() {
                return (bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.keys_) : this.keys_;
            }

            public int getKeysCount() {
                return this.keys_.size();
            }

            public int getKeys(int index) {
                return this.keys_.getInt(index);
            }

            /**
             * Replaces the value at an existing position, which must be between 0 and
             * getKeysCount() - 1, or the list throws.
             */
            public Builder setKeys(int index, int value) {
                this.ensureKeysIsMutable();
                this.keys_.setInt(index, value);
                this.onChanged();
                return this;
            }

            /**
             * Appends at the end; duplicates are kept.
             */
            public Builder addKeys(int value) {
                this.ensureKeysIsMutable();
                this.keys_.addInt(value);
                this.onChanged();
                return this;
            }

            /**
             * Appends the values in iteration order after the existing keys.
             */
            public Builder addAllKeys(Iterable<? extends Integer> values) {
                this.ensureKeysIsMutable();
                addAll(values, this.keys_);
                this.onChanged();
                return this;
            }

            /**
             * Swaps in the empty list rather than emptying the current one, which may be shared.
             */
            public Builder clearKeys() {
                this.keys_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ &= -2;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface SetKeyFrameOrBuilder extends MessageOrBuilder {
        int getIndex();

        boolean getKey();
    }

    /**
     * Message with an int index and a boolean key; it follows the same builder and parser pattern
     * as KeyFrame.
     */
    public static final class SetKeyFrame extends GeneratedMessageV3 implements SetKeyFrameOrBuilder {
        public static final int INDEX_FIELD_NUMBER = 1;
        /**
         * Field 2 as a varint gives tag 2 << 3 | 0 = 16 in the parser.
         */
        public static final int KEY_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final SetKeyFrame DEFAULT_INSTANCE = new SetKeyFrame();
        private static final Parser<SetKeyFrame> PARSER;
        /**
         * Defaults are 0 and false, and neither is written to the wire.
         */
        private int index_;
        private boolean key_;
        private byte memoizedIsInitialized;

        private SetKeyFrame(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SetKeyFrame() {
            this.memoizedIsInitialized = -1;
        }

        public static Builder newBuilder() {
            return SetKeyFrame.DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter ignored) {
            return new SetKeyFrame();
        }

        @Override
        public Builder newBuilderForType(BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static Builder newBuilder(SetKeyFrame prototype) {
            return SetKeyFrame.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Used by buildPartial to write each builder value straight into the new message.
         */
        public static void setIndex3(SetKeyFrame message, int value)
        {
            message.index_ = value;
        }

        public static void setKey2(SetKeyFrame message, boolean value)
        {
            message.key_ = value;
        }

        public static SetKeyFrame parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(SetKeyFrame.PARSER, input);
        }

        @Override
        public Parser<SetKeyFrame> getParserForType() {
            return SetKeyFrame.PARSER;
        }

        public static SetKeyFrame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(SetKeyFrame.PARSER, input, extensionRegistry);
        }

        public static SetKeyFrame parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return SetKeyFrame.PARSER.parseFrom(data);
        }

        public static SetKeyFrame parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return SetKeyFrame.PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetKeyFrame parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(SetKeyFrame.PARSER, input);
        }

        public static SetKeyFrame parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(SetKeyFrame.PARSER, input, extensionRegistry);
        }

        public int getIndex() {
            return this.index_;
        }

        public boolean getKey() {
            return this.key_;
        }

        public static SetKeyFrame parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(SetKeyFrame.PARSER, input);
        }

        public static SetKeyFrame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(SetKeyFrame.PARSER, input, extensionRegistry);
        }

        public static SetKeyFrame parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return SetKeyFrame.PARSER.parseFrom(data);
        }

        public static SetKeyFrame parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return SetKeyFrame.PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetKeyFrame parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return SetKeyFrame.PARSER.parseFrom(data);
        }

        public static SetKeyFrame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return SetKeyFrame.PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetKeyFrame getDefaultInstance() {
            return SetKeyFrame.DEFAULT_INSTANCE;
        }

        @Override
        public SetKeyFrame getDefaultInstanceForType() {
            return SetKeyFrame.DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Animation.getSetKeyFrameDescriptor();
        }

        public static Parser<SetKeyFrame> parser() {
            return SetKeyFrame.PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Only -1 and 1 are ever stored and no field is required, so every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Animation.internal_static_dalledor_SetKeyFrame_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(SetKeyFrame.class, Builder.class);
        }

        /**
         * Each field is written only when it differs from its default, in field-number order.
         * Index 3 with key true writes 8, 3, 16, 1, four bytes; with key false the last two are
         * dropped.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.index_ != 0) {
                output.writeInt32(1, this.index_);
            }

            boolean key_ = this.key_;
            if (key_ != false) {
                output.writeBool(2, key_);
            }

            this.getUnknownFields().writeTo(output);
        }

        /**
         * Cached like the other messages and agrees with writeTo: index 3 with key true gives 2 +
         * 2 = 4, and both defaults give just the unknown-field size.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;

            if (this.index_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.index_);
            }

            boolean key_ = this.key_;
            if (key_ != false) {
                size += CodedOutputStream.computeBoolSize(2, key_);
            }

            size += this.getUnknownFields().getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Index, key and unknown fields must all match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof SetKeyFrame)) {
                return super.equals(o);
            }
            SetKeyFrame other = (SetKeyFrame) o;
            if (this.getIndex() != other.getIndex()) {
                return false;
            }
            if (this.getKey() != other.getKey()) {
                return false;
            }
            return this.getUnknownFields().equals(other.getUnknownFields());
        }

        public Builder toBuilder() {
            return this == SetKeyFrame.DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        /**
         * Unlike KeyFrameList, both fields are mixed in even at their defaults, each after its
         * field number; Internal.hashBoolean turns the key into an int for mixing.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIndex();
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashBoolean(this.getKey());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * Same parse-and-wrap pattern as the other parsers.
         */
        static
        {
            PARSER = new AbstractParser<SetKeyFrame>() {
                @Override
                public SetKeyFrame parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    Builder builder = SetKeyFrame.newBuilder();

                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
                    }

                    return builder.buildPartial();
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SetKeyFrameOrBuilder {
            private int index_;
            private boolean key_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Animation.getSetKeyFrameDescriptor();
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Animation.internal_static_dalledor_SetKeyFrame_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SetKeyFrame.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both fields to their defaults after the base state.
             */
            public Builder clear() {
                super.clear();
                this.index_ = 0;
                this.key_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Animation.getSetKeyFrameDescriptor();
            }

            public SetKeyFrame getDefaultInstanceForType() {
                return SetKeyFrame.getDefaultInstance();
            }

            /**
             * Never throws, since isInitialized is always true.
             */
            public SetKeyFrame build() {
                SetKeyFrame result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Both values are primitives and are copied, so later builder changes leave the built
             * message alone.
             */
            public SetKeyFrame buildPartial() {
                SetKeyFrame result = new SetKeyFrame(this);
                SetKeyFrame.setIndex3(result, this.index_);
                SetKeyFrame.setKey2(result, this.key_);
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SetKeyFrame) {
                    return this.mergeFrom((SetKeyFrame) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only non-default values move across: a non-zero index and a true key. A builder
             * holding (4, true) merged with (0, false) stays (4, true), and merged with (9, false)
             * becomes (9, true); only clearKey or setKey(false) turns the key off.
             */
            public Builder mergeFrom(SetKeyFrame other) {
                if (other == SetKeyFrame.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getIndex() != 0) {
                        this.setIndex(other.getIndex());
                    }

                    if (other.getKey()) {
                        this.setKey(other.getKey());
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Tag 8 sets the index and tag 16 sets the key, and for each the last value read wins;
             * readBool treats any non-zero varint as true.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean eof = false;

                    while (!eof) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                eof = true;
                                break;
                            case 8:
                                this.index_ = input.readInt32();
                                break;
                            case 16:
                                this.key_ = input.readBool();
                                break;
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    eof = true;
                                }
                        }
                    }

                    return this;
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    this.onChanged();
                }
            }

            public int getIndex() {
                return this.index_;
            }

            public Builder setIndex(int value) {
                this.index_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIndex() {
                this.index_ = 0;
                this.onChanged();
                return this;
            }

            public boolean getKey() {
                return this.key_;
            }

            /**
             * Setting false puts nothing on the wire, the same as clearKey.
             */
            public Builder setKey(boolean value) {
                this.key_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearKey() {
                this.key_ = false;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
