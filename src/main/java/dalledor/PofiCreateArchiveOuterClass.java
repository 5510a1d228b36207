package dalledor;

import app.util.hash.HashCombiner;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PofiCreateArchiveOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0017PofiCreateArchive.proto\u0012\u0005pofi3\u001a\fCommon.proto\"\u00b4\u0004\n\u0011Pof" + "iCreateArchive\u00129\n\u000barchiveType\u0018\u0001 \u0001" + "(\u000e2$.pofi3.PofiCreateArchive.ArchiveT" + "ype\u0012\u0015\n\runityArchives\u0018\u0002 \u0003(\t\u0012 \n\u000ba" + "rchiveSize\u0018\u0003 \u0001(\u000b2\u000b.pofi3.Size\u0012\u0013\n\u000ba" + "rchiveName\u0018\u0004 \u0001(\t\u0012\u0013\n\u000barchiveUUID\u0018\u0005 \u0001(" + "\t\u0012\u0015\n\rcreateUserUID\u0018\u0006 \u0001(\u0012\u0012\u0012\n\ncreateTi" + "me\u0018\u0007 \u0001(\u0012\u0012 \n\u0018lastLoadUnityArchiveUUID\u0018\b " + "\u0001(\t\u0012\u0012\n\nupdateTime\u0018\t \u0001(\u0012\u0012\u0015\n\rpaintArchi" + "ves\u0018\n \u0003(\t\u0012 \n\u0018lastLoadPaintArchiveUUID\u0018\u000b " + "\u0001(\t\u0012:\n\fpageArchives\u0018\f \u0003(\u000b2$.pofi3.Pofi" + "CreateArchive.PageArchive\u001a4\n\u000bPageA" + "rchive\u0012\u0010\n\bpageUUID\u0018\u0001 \u0001(\t\u0012\u0013\n\u000barchiveUUI" + "D\u0018\u0002 \u0003(\t\"u\n\u000bArchiveType\u0012\u000b\n\u0007Unity3D\u0010\u0000\u0012" + "\u000b\n\u0007Paint2D\u0010\u0001\u0012\u000f\n\u000bNormalComic\u0010\u0002\u0012\u0014\n\u0010" + "InteractiveComic\u0010\u0003\u0012\u000f\n\u000bNormalAnime\u0010\u0004\u0012\u0014\n\u0010" + "InteractiveAnime\u0010\u0005b\u0006proto3"}, new Descriptors.FileDescriptor[]{Common.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_dalledor_PofiCreateArchive_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dalledor_PofiCreateArchive_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_dalledor_PofiCreateArchive_PageArchive_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dalledor_PofiCreateArchive_PageArchive_fieldAccessorTable;

    static {
        internal_static_dalledor_PofiCreateArchive_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_dalledor_PofiCreateArchive_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dalledor_PofiCreateArchive_descriptor, new String[]{"ArchiveType", "UnityArchives", "ArchiveSize", "ArchiveName", "ArchiveUUID", "CreateUserUID", "CreateTime", "LastLoadUnityArchiveUUID", "UpdateTime", "PaintArchives", "LastLoadPaintArchiveUUID", "PageArchives"});
        internal_static_dalledor_PofiCreateArchive_PageArchive_descriptor = internal_static_dalledor_PofiCreateArchive_descriptor.getNestedTypes().get(0);
        internal_static_dalledor_PofiCreateArchive_PageArchive_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dalledor_PofiCreateArchive_PageArchive_descriptor, new String[]{"PageUUID", "ArchiveUUID"});
        Common.getDescriptor();
    }

    private PofiCreateArchiveOuterClass() {
    }

    public static Descriptors.Descriptor getPageArchiveDescriptor() {
        return internal_static_dalledor_PofiCreateArchive_PageArchive_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getPageArchiveFieldAccessorTable() {
        return internal_static_dalledor_PofiCreateArchive_PageArchive_fieldAccessorTable;
    }

    public static Descriptors.Descriptor getPofiCreateArchiveDescriptor() {
        return internal_static_dalledor_PofiCreateArchive_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getPofiCreateArchiveFieldAccessorTable() {
        return internal_static_dalledor_PofiCreateArchive_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class PofiCreateArchive extends GeneratedMessageV3 implements PofiCreateArchiveOrBuilder {
        public static final int ARCHIVENAME_FIELD_NUMBER = 4;
        public static final int ARCHIVESIZE_FIELD_NUMBER = 3;
        public static final int ARCHIVETYPE_FIELD_NUMBER = 1;
        public static final int ARCHIVEUUID_FIELD_NUMBER = 5;
        public static final int CREATETIME_FIELD_NUMBER = 7;
        public static final int CREATEUSERUID_FIELD_NUMBER = 6;
        public static final int LASTLOADPAINTARCHIVEUUID_FIELD_NUMBER = 11;
        public static final int LASTLOADUNITYARCHIVEUUID_FIELD_NUMBER = 8;
        public static final int PAGEARCHIVES_FIELD_NUMBER = 12;
        public static final int PAINTARCHIVES_FIELD_NUMBER = 10;
        public static final int UNITYARCHIVES_FIELD_NUMBER = 2;
        public static final int UPDATETIME_FIELD_NUMBER = 9;
        private static final long serialVersionUID = 0;
        private static final PofiCreateArchive DEFAULT_INSTANCE = new PofiCreateArchive();
        private static final Parser<PofiCreateArchive> PARSER = new AbstractParser<PofiCreateArchive>() {
            public PofiCreateArchive parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                Builder builder = PofiCreateArchive.newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private Common.Size archiveSize_;
        private long createTime_;
        private long createUserUID_;
        private byte memoizedIsInitialized;
        private long updateTime_;
        private int archiveType_;
        private LazyStringList unityArchives_;
        private volatile Object archiveName_;
        private volatile Object archiveUUID_;
        private volatile Object lastLoadUnityArchiveUUID_;
        private LazyStringList paintArchives_;
        private volatile Object lastLoadPaintArchiveUUID_;
        private List<PageArchive> pageArchives_;

        private PofiCreateArchive() {
            memoizedIsInitialized = -1;
            archiveType_ = 0;
            unityArchives_ = LazyStringArrayList.EMPTY;
            archiveName_ = "";
            archiveUUID_ = "";
            lastLoadUnityArchiveUUID_ = "";
            paintArchives_ = LazyStringArrayList.EMPTY;
            lastLoadPaintArchiveUUID_ = "";
            pageArchives_ = Collections.emptyList();
        }

        private PofiCreateArchive(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        public static PofiCreateArchive getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PofiCreateArchiveOuterClass.getPofiCreateArchiveDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PofiCreateArchiveOuterClass.getPofiCreateArchiveFieldAccessorTable().ensureFieldAccessorsInitialized(PofiCreateArchive.class, Builder.class);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PofiCreateArchive prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static PofiCreateArchive parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Parser<PofiCreateArchive> parser() {
            return PARSER;
        }

        public PofiCreateArchive getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PofiCreateArchive();
        }

        public Parser<PofiCreateArchive> getParserForType() {
            return PARSER;
        }

        public int getSerializedSize() {
            int serializedSize = memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }
            serializedSize = 0;
            if (archiveType_ != ArchiveType.Unity3D.getNumber()) {
                serializedSize = 0 + CodedOutputStream.computeEnumSize(1, archiveType_);
            }
            int dataSize = 0;
            for (int i = 0; i < unityArchives_.size(); i++) {
                dataSize += computeStringSizeNoTag(unityArchives_.getRaw(i));
            }
            int unityArchivesSize = (serializedSize + dataSize) + (getUnityArchivesList().size() * 1);
            if (archiveSize_ != null) {
                unityArchivesSize += CodedOutputStream.computeMessageSize(3, getArchiveSize());
            }
            if (!isStringEmpty(archiveName_)) {
                unityArchivesSize += computeStringSize(4, archiveName_);
            }
            if (!isStringEmpty(archiveUUID_)) {
                unityArchivesSize += computeStringSize(5, archiveUUID_);
            }
            if (createUserUID_ != 0) {
                unityArchivesSize += CodedOutputStream.computeSInt64Size(6, createUserUID_);
            }
            if (createTime_ != 0) {
                unityArchivesSize += CodedOutputStream.computeSInt64Size(7, createTime_);
            }
            if (!isStringEmpty(lastLoadUnityArchiveUUID_)) {
                unityArchivesSize += computeStringSize(8, lastLoadUnityArchiveUUID_);
            }
            if (updateTime_ != 0) {
                unityArchivesSize += CodedOutputStream.computeSInt64Size(9, updateTime_);
            }
            serializedSize = 0;
            for (int i2 = 0; i2 < paintArchives_.size(); i2++) {
                serializedSize += computeStringSizeNoTag(paintArchives_.getRaw(i2));
            }
            unityArchivesSize = (unityArchivesSize + serializedSize) + (getPaintArchivesList().size() * 1);
            if (!isStringEmpty(lastLoadPaintArchiveUUID_)) {
                unityArchivesSize += computeStringSize(11, lastLoadPaintArchiveUUID_);
            }
            for (int i = 0; i < pageArchives_.size(); i++) {
                unityArchivesSize += CodedOutputStream.computeMessageSize(12, pageArchives_.get(i));
            }
            serializedSize = unityArchivesSize + getUnknownFields().getSerializedSize();
            memoizedSize = serializedSize;
            return serializedSize;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public int getArchiveTypeValue() {
            return archiveType_;
        }

        public ArchiveType getArchiveType() {
            ArchiveType result = ArchiveType.valueOf(archiveType_);
            return result == null ? ArchiveType.UNRECOGNIZED : result;
        }

        public ProtocolStringList getUnityArchivesList() {
            return unityArchives_;
        }

        public int getUnityArchivesCount() {
            return unityArchives_.size();
        }

        public String getUnityArchives(int index) {
            return unityArchives_.get(index);
        }

        public ByteString getUnityArchivesBytes(int index) {
            return unityArchives_.getByteString(index);
        }

        public boolean hasArchiveSize() {
            return archiveSize_ != null;
        }

        public Common.Size getArchiveSize() {
            return archiveSize_ == null ? Common.Size.getDefaultInstance() : archiveSize_;
        }

        public Common.SizeOrBuilder getArchiveSizeOrBuilder() {
            return getArchiveSize();
        }

        public String getArchiveName() {
            Object ref = archiveName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            archiveName_ = s;
            return s;
        }

        public ByteString getArchiveNameBytes() {
            Object ref = archiveName_;
            if (ref instanceof String) {
                ref = ByteString.copyFromUtf8((String) ref);
                archiveName_ = ref;
                return (ByteString) ref;
            }
            return (ByteString) ref;
        }

        public String getArchiveUUID() {
            Object ref = archiveUUID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            archiveUUID_ = s;
            return s;
        }

        public ByteString getArchiveUUIDBytes() {
            Object ref = archiveUUID_;
            if (ref instanceof String) {
                ref = ByteString.copyFromUtf8((String) ref);
                archiveUUID_ = ref;
                return (ByteString) ref;
            }
            return (ByteString) ref;
        }

        public long getCreateUserUID() {
            return createUserUID_;
        }

        public long getCreateTime() {
            return createTime_;
        }

        public String getLastLoadUnityArchiveUUID() {
            Object ref = lastLoadUnityArchiveUUID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            lastLoadUnityArchiveUUID_ = s;
            return s;
        }

        public ByteString getLastLoadUnityArchiveUUIDBytes() {
            Object ref = lastLoadUnityArchiveUUID_;
            if (ref instanceof String) {
                ref = ByteString.copyFromUtf8((String) ref);
                lastLoadUnityArchiveUUID_ = ref;
                return (ByteString) ref;
            }
            return (ByteString) ref;
        }

        public long getUpdateTime() {
            return updateTime_;
        }

        public ProtocolStringList getPaintArchivesList() {
            return paintArchives_;
        }

        public int getPaintArchivesCount() {
            return paintArchives_.size();
        }

        public String getPaintArchives(int index) {
            return paintArchives_.get(index);
        }

        public ByteString getPaintArchivesBytes(int index) {
            return paintArchives_.getByteString(index);
        }

        public String getLastLoadPaintArchiveUUID() {
            Object ref = lastLoadPaintArchiveUUID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            lastLoadPaintArchiveUUID_ = s;
            return s;
        }

        public ByteString getLastLoadPaintArchiveUUIDBytes() {
            Object ref = lastLoadPaintArchiveUUID_;
            if (ref instanceof String) {
                ref = ByteString.copyFromUtf8((String) ref);
                lastLoadPaintArchiveUUID_ = ref;
                return (ByteString) ref;
            }
            return (ByteString) ref;
        }

        public List<PageArchive> getPageArchivesList() {
            return pageArchives_;
        }

        public List<? extends PageArchiveOrBuilder> getPageArchivesOrBuilderList() {
            return pageArchives_;
        }

        public int getPageArchivesCount() {
            return pageArchives_.size();
        }

        public PageArchive getPageArchives(int index) {
            return pageArchives_.get(index);
        }

        public PageArchiveOrBuilder getPageArchivesOrBuilder(int index) {
            return pageArchives_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            memoizedIsInitialized = (byte) 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (archiveType_ != ArchiveType.Unity3D.getNumber()) {
                output.writeEnum(1, archiveType_);
            }
            for (int i = 0; i < unityArchives_.size(); i++) {
                GeneratedMessageV3.writeString(output, 2, unityArchives_.getRaw(i));
            }
            if (archiveSize_ != null) {
                output.writeMessage(3, getArchiveSize());
            }
            if (!isStringEmpty(archiveName_)) {
                GeneratedMessageV3.writeString(output, 4, archiveName_);
            }
            if (!isStringEmpty(archiveUUID_)) {
                GeneratedMessageV3.writeString(output, 5, archiveUUID_);
            }
            if (createUserUID_ != 0) {
                output.writeSInt64(6, createUserUID_);
            }
            if (createTime_ != 0) {
                output.writeSInt64(7, createTime_);
            }
            if (!isStringEmpty(lastLoadUnityArchiveUUID_)) {
                GeneratedMessageV3.writeString(output, 8, lastLoadUnityArchiveUUID_);
            }
            if (updateTime_ != 0) {
                output.writeSInt64(9, updateTime_);
            }
            for (int i = 0; i < paintArchives_.size(); i++) {
                GeneratedMessageV3.writeString(output, 10, paintArchives_.getRaw(i));
            }
            if (!isStringEmpty(lastLoadPaintArchiveUUID_)) {
                GeneratedMessageV3.writeString(output, 11, lastLoadPaintArchiveUUID_);
            }
            for (int i2 = 0; i2 < pageArchives_.size(); i2++) {
                output.writeMessage(12, pageArchives_.get(i2));
            }
            unknownFields.writeTo(output);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PofiCreateArchive)) {
                return super.equals(obj);
            }
            PofiCreateArchive other = (PofiCreateArchive) obj;
            if (archiveType_ == other.archiveType_ && getUnityArchivesList().equals(other.getUnityArchivesList()) && hasArchiveSize() == other.hasArchiveSize()) {
                if (hasArchiveSize()) {
                    if (!getArchiveSize().equals(other.getArchiveSize())) {
                        return false;
                    }
                }
                if (getArchiveName().equals(other.getArchiveName()) && getArchiveUUID().equals(other.getArchiveUUID()) && getCreateUserUID() == other.getCreateUserUID() && getCreateTime() == other.getCreateTime() && getLastLoadUnityArchiveUUID().equals(other.getLastLoadUnityArchiveUUID()) && getUpdateTime() == other.getUpdateTime() && getPaintArchivesList().equals(other.getPaintArchivesList()) && getLastLoadPaintArchiveUUID().equals(other.getLastLoadPaintArchiveUUID()) && getPageArchivesList().equals(other.getPageArchivesList()) && getUnknownFields().equals(other.getUnknownFields())) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            int hash;
            int i = memoizedHashCode;
            if (i != 0) {
                return i;
            }
            hash = (((getDescriptor().hashCode() + 779) * 37) + 1) * 53 + archiveType_;
            if (getUnityArchivesCount() > 0) {
                hash = HashCombiner.combine(hash, 37, 2, 53) + getUnityArchivesList().hashCode();
            }
            if (hasArchiveSize()) {
                hash = HashCombiner.combine(hash, 37, 3, 53) + getArchiveSize().hashCode();
            }
            hash = HashCombiner.combine(hash, 37, 4, 53) + getArchiveName().hashCode();
            hash = (((hash * 37) + 5) * 53) + getArchiveUUID().hashCode();
            hash = (((hash * 37) + 6) * 53) + Internal.hashLong(getCreateUserUID());
            hash = (((hash * 37) + 7) * 53) + Internal.hashLong(getCreateTime());
            hash = (((hash * 37) + 8) * 53) + getLastLoadUnityArchiveUUID().hashCode();
            hash = (((hash * 37) + 9) * 53) + Internal.hashLong(getUpdateTime());
            if (getPaintArchivesCount() > 0) {
                hash = HashCombiner.combine(hash, 37, 10, 53) + getPaintArchivesList().hashCode();
            }
            hash = HashCombiner.combine(hash, 37, 11, 53) + getLastLoadPaintArchiveUUID().hashCode();
            if (getPageArchivesCount() > 0) {
                hash = HashCombiner.combine(hash, 37, 12, 53) + getPageArchivesList().hashCode();
            }
            hash = (hash * 29) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static PofiCreateArchive parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PofiCreateArchive) PARSER.parseFrom(data);
        }

        public static PofiCreateArchive parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PofiCreateArchive) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PofiCreateArchive parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (PofiCreateArchive) PARSER.parseFrom(data);
        }

        public static PofiCreateArchive parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PofiCreateArchive) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PofiCreateArchive parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PofiCreateArchive) PARSER.parseFrom(data);
        }

        public static PofiCreateArchive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PofiCreateArchive) PARSER.parseFrom(data, extensionRegistry);
        }

        public static PofiCreateArchive parseFrom(InputStream input) throws IOException {
            return (PofiCreateArchive) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PofiCreateArchive parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PofiCreateArchive) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PofiCreateArchive parseFrom(CodedInputStream input) throws IOException {
            return (PofiCreateArchive) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PofiCreateArchive parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PofiCreateArchive) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static PofiCreateArchive parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PofiCreateArchive) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PofiCreateArchiveOrBuilder {
            private SingleFieldBuilderV3<Common.Size, Common.Size.Builder, Common.SizeOrBuilder> archiveSizeBuilder_;
            private Common.Size archiveSize_;
            private int archiveType_ = 0;
            private Object archiveName_ = "";
            private Object archiveUUID_ = "";
            private Object lastLoadUnityArchiveUUID_ = "";
            private Object lastLoadPaintArchiveUUID_ = "";
            private RepeatedFieldBuilderV3<PageArchive, PageArchive.Builder, PageArchiveOrBuilder> pageArchivesBuilder_;
            private int bitField0_;
            private LazyStringList unityArchives_ = LazyStringArrayList.EMPTY;
            private long createUserUID_;
            private long createTime_;
            private long updateTime_;
            private LazyStringList paintArchives_ = LazyStringArrayList.EMPTY;
            private List<PageArchive> pageArchives_ = Collections.emptyList();

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PofiCreateArchiveOuterClass.getPofiCreateArchiveDescriptor();
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return PofiCreateArchiveOuterClass.getPofiCreateArchiveFieldAccessorTable().ensureFieldAccessorsInitialized(PofiCreateArchive.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                archiveType_ = 0;
                unityArchives_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -2;
                if (this.archiveSizeBuilder_ == null) {
                    this.archiveSize_ = null;
                } else {
                    this.archiveSize_ = null;
                    this.archiveSizeBuilder_ = null;
                }
                this.archiveName_ = "";
                this.archiveUUID_ = "";
                this.createUserUID_ = 0;
                this.createTime_ = 0;
                this.lastLoadUnityArchiveUUID_ = "";
                this.updateTime_ = 0;
                this.paintArchives_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -3;
                this.lastLoadPaintArchiveUUID_ = "";
                if (this.pageArchivesBuilder_ == null) {
                    this.pageArchives_ = Collections.emptyList();
                } else {
                    this.pageArchives_ = null;
                    this.pageArchivesBuilder_.clear();
                }
                bitField0_ &= -5;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return PofiCreateArchiveOuterClass.getPofiCreateArchiveDescriptor();
            }

            public PofiCreateArchive getDefaultInstanceForType() {
                return PofiCreateArchive.getDefaultInstance();
            }

            public PofiCreateArchive build() {
                PofiCreateArchive result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public PofiCreateArchive buildPartial() {
                PofiCreateArchive result = new PofiCreateArchive(this);
                result.archiveType_ = archiveType_;
                if ((bitField0_ & 1) != 0) {
                    unityArchives_ = unityArchives_.getUnmodifiableView();
                    bitField0_ &= -2;
                }
                result.unityArchives_ = unityArchives_;
                if (archiveSizeBuilder_ == null) {
                    result.archiveSize_ = archiveSize_;
                } else {
                    result.archiveSize_ = archiveSizeBuilder_.build();
                }
                result.archiveName_ = archiveName_;
                result.archiveUUID_ = archiveUUID_;
                result.createUserUID_ = createUserUID_;
                result.createTime_ = createTime_;
                result.lastLoadUnityArchiveUUID_ = lastLoadUnityArchiveUUID_;
                result.updateTime_ = updateTime_;
                if ((bitField0_ & 2) != 0) {
                    paintArchives_ = paintArchives_.getUnmodifiableView();
                    bitField0_ &= -3;
                }
                result.paintArchives_ = paintArchives_;
                result.lastLoadPaintArchiveUUID_ = lastLoadPaintArchiveUUID_;
                if (pageArchivesBuilder_ == null) {
                    if ((bitField0_ & 4) != 0) {
                        pageArchives_ = Collections.unmodifiableList(pageArchives_);
                        bitField0_ &= -5;
                    }
                    result.pageArchives_ = pageArchives_;
                } else {
                    result.pageArchives_ = pageArchivesBuilder_.build();
                }
                onBuilt();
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
                if (other instanceof PofiCreateArchive) {
                    return mergeFrom((PofiCreateArchive) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(PofiCreateArchive other) {
                if (other == PofiCreateArchive.getDefaultInstance()) {
                    return this;
                }
                if (other.archiveType_ != 0) {
                    setArchiveTypeValue(other.getArchiveTypeValue());
                }
                if (!other.unityArchives_.isEmpty()) {
                    if (unityArchives_.isEmpty()) {
                        unityArchives_ = other.unityArchives_;
                        bitField0_ &= -2;
                    } else {
                        ensureUnityArchivesIsMutable();
                        unityArchives_.addAll(other.unityArchives_);
                    }
                    onChanged();
                }
                if (other.hasArchiveSize()) {
                    mergeArchiveSize(other.getArchiveSize());
                }
                if (!other.getArchiveName().isEmpty()) {
                    archiveName_ = other.archiveName_;
                    onChanged();
                }
                if (!other.getArchiveUUID().isEmpty()) {
                    archiveUUID_ = other.archiveUUID_;
                    onChanged();
                }
                if (other.getCreateUserUID() != 0) {
                    setCreateUserUID(other.getCreateUserUID());
                }
                if (other.getCreateTime() != 0) {
                    setCreateTime(other.getCreateTime());
                }
                if (!other.getLastLoadUnityArchiveUUID().isEmpty()) {
                    lastLoadUnityArchiveUUID_ = other.lastLoadUnityArchiveUUID_;
                    onChanged();
                }
                if (other.getUpdateTime() != 0) {
                    setUpdateTime(other.getUpdateTime());
                }
                if (!other.paintArchives_.isEmpty()) {
                    if (paintArchives_.isEmpty()) {
                        paintArchives_ = other.paintArchives_;
                        bitField0_ &= -3;
                    } else {
                        ensurePaintArchivesIsMutable();
                        paintArchives_.addAll(other.paintArchives_);
                    }
                    onChanged();
                }
                if (!other.getLastLoadPaintArchiveUUID().isEmpty()) {
                    lastLoadPaintArchiveUUID_ = other.lastLoadPaintArchiveUUID_;
                    onChanged();
                }
                if (this.pageArchivesBuilder_ == null) {
                    if (!other.pageArchives_.isEmpty()) {
                        if (pageArchives_.isEmpty()) {
                            pageArchives_ = other.pageArchives_;
                            bitField0_ &= -5;
                        } else {
                            ensurePageArchivesIsMutable();
                            pageArchives_.addAll(other.pageArchives_);
                        }
                        onChanged();
                    }
                } else if (!other.pageArchives_.isEmpty()) {
                    if (pageArchivesBuilder_.isEmpty()) {
                        pageArchivesBuilder_.dispose();
                        pageArchivesBuilder_ = null;
                        pageArchives_ = other.pageArchives_;
                        bitField0_ &= -5;
                        pageArchivesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getPageArchivesFieldBuilder() : null;
                    } else {
                        pageArchivesBuilder_.addAllMessages(other.pageArchives_);
                    }
                }
                mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    // Reads tagged fields until the end of input or a tag that cannot be handled.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                archiveType_ = input.readEnum();
                                break;
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                ensureUnityArchivesIsMutable();
                                unityArchives_.add(s);
                                break;
                            }
                            case 26:
                                input.readMessage(getArchiveSizeFieldBuilder().getBuilder(), extensionRegistry);
                                break;
                            case 34:
                                archiveName_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                archiveUUID_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                createUserUID_ = input.readSInt64();
                                break;
                            case 56:
                                createTime_ = input.readSInt64();
                                break;
                            case 66:
                                lastLoadUnityArchiveUUID_ = input.readStringRequireUtf8();
                                break;
                            case 72:
                                updateTime_ = input.readSInt64();
                                break;
                            case 82: {
                                String s = input.readStringRequireUtf8();
                                ensurePaintArchivesIsMutable();
                                paintArchives_.add(s);
                                break;
                            }
                            case 90:
                                lastLoadPaintArchiveUUID_ = input.readStringRequireUtf8();
                                break;
                            case 98: {
                                PageArchive message = input.readMessage(PageArchive.parser(), extensionRegistry);
                                if (pageArchivesBuilder_ == null) {
                                    ensurePageArchivesIsMutable();
                                    pageArchives_.add(message);
                                } else {
                                    pageArchivesBuilder_.addMessage(message);
                                }
                                break;
                            }
                            default:
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            public int getArchiveTypeValue() {
                return archiveType_;
            }

            public Builder setArchiveTypeValue(int value) {
                archiveType_ = value;
                onChanged();
                return this;
            }

            public ArchiveType getArchiveType() {
                ArchiveType result = ArchiveType.valueOf(archiveType_);
                return result == null ? ArchiveType.UNRECOGNIZED : result;
            }

            public Builder setArchiveType(ArchiveType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                archiveType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearArchiveType() {
                archiveType_ = 0;
                onChanged();
                return this;
            }

            private void ensureUnityArchivesIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    unityArchives_ = new LazyStringArrayList(unityArchives_);
                    bitField0_ |= 1;
                }
            }

            public ProtocolStringList getUnityArchivesList() {
                return unityArchives_.getUnmodifiableView();
            }

            public int getUnityArchivesCount() {
                return unityArchives_.size();
            }

            public String getUnityArchives(int index) {
                return unityArchives_.get(index);
            }

            public ByteString getUnityArchivesBytes(int index) {
                return unityArchives_.getByteString(index);
            }

            public Builder setUnityArchives(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUnityArchivesIsMutable();
                unityArchives_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addUnityArchives(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUnityArchivesIsMutable();
                unityArchives_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllUnityArchives(Iterable<String> values) {
                ensureUnityArchivesIsMutable();
                AbstractMessageLite.Builder.addAll(values, unityArchives_);
                onChanged();
                return this;
            }

            public Builder clearUnityArchives() {
                unityArchives_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -2;
                onChanged();
                return this;
            }

            public Builder addUnityArchivesBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                ensureUnityArchivesIsMutable();
                unityArchives_.add(value);
                onChanged();
                return this;
            }

            public boolean hasArchiveSize() {
                return (archiveSizeBuilder_ == null && archiveSize_ == null) ? false : true;
            }

            public Common.Size getArchiveSize() {
                if (archiveSizeBuilder_ != null) {
                    return (Common.Size) archiveSizeBuilder_.getMessage();
                }
                if (archiveSize_ == null) {
                    return Common.Size.getDefaultInstance();
                }
                return archiveSize_;
            }

            public Builder setArchiveSize(Common.Size value) {
                if (archiveSizeBuilder_ != null) {
                    archiveSizeBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    archiveSize_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setArchiveSize(Common.Size.Builder builderForValue) {
                if (archiveSizeBuilder_ == null) {
                    archiveSize_ = builderForValue.build();
                    onChanged();
                } else {
                    archiveSizeBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeArchiveSize(Common.Size value) {
                if (archiveSizeBuilder_ == null) {
                    if (archiveSize_ != null) {
                        archiveSize_ = Common.Size.newBuilder(archiveSize_).mergeFrom(value).buildPartial();
                    } else {
                        archiveSize_ = value;
                    }
                    onChanged();
                } else {
                    archiveSizeBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearArchiveSize() {
                if (archiveSizeBuilder_ == null) {
                    archiveSize_ = null;
                    onChanged();
                } else {
                    archiveSize_ = null;
                    archiveSizeBuilder_ = null;
                }
                return this;
            }

            public Common.Size.Builder getArchiveSizeBuilder() {
                onChanged();
                return (Common.Size.Builder) getArchiveSizeFieldBuilder().getBuilder();
            }

            public Common.SizeOrBuilder getArchiveSizeOrBuilder() {
                if (archiveSizeBuilder_ != null) {
                    return (Common.SizeOrBuilder) archiveSizeBuilder_.getMessageOrBuilder();
                }
                if (archiveSize_ == null) {
                    return Common.Size.getDefaultInstance();
                }
                return archiveSize_;
            }

            private SingleFieldBuilderV3<Common.Size, Common.Size.Builder, Common.SizeOrBuilder> getArchiveSizeFieldBuilder() {
                if (archiveSizeBuilder_ == null) {
                    archiveSizeBuilder_ = new SingleFieldBuilderV3<>(getArchiveSize(), getParentForChildren(), isClean());
                    archiveSize_ = null;
                }
                return archiveSizeBuilder_;
            }

            public String getArchiveName() {
                Object ref = archiveName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                archiveName_ = s;
                return s;
            }

            public ByteString getArchiveNameBytes() {
                Object ref = archiveName_;
                if (ref instanceof String) {
                    ref = ByteString.copyFromUtf8((String) ref);
                    archiveName_ = ref;
                    return (ByteString) ref;
                }
                return (ByteString) ref;
            }

            public Builder setArchiveName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                archiveName_ = value;
                onChanged();
                return this;
            }

            public Builder clearArchiveName() {
                archiveName_ = PofiCreateArchive.getDefaultInstance().getArchiveName();
                onChanged();
                return this;
            }

            public Builder setArchiveNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                archiveName_ = value;
                onChanged();
                return this;
            }

            public String getArchiveUUID() {
                Object ref = archiveUUID_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                archiveUUID_ = s;
                return s;
            }

            public ByteString getArchiveUUIDBytes() {
                Object ref = archiveUUID_;
                if (ref instanceof String) {
                    ref = ByteString.copyFromUtf8((String) ref);
                    archiveUUID_ = ref;
                    return (ByteString) ref;
                }
                return (ByteString) ref;
            }

            public Builder setArchiveUUID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                archiveUUID_ = value;
                onChanged();
                return this;
            }

            public Builder clearArchiveUUID() {
                archiveUUID_ = PofiCreateArchive.getDefaultInstance().getArchiveUUID();
                onChanged();
                return this;
            }

            public Builder setArchiveUUIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                archiveUUID_ = value;
                onChanged();
                return this;
            }

            public long getCreateUserUID() {
                return createUserUID_;
            }

            public Builder setCreateUserUID(long value) {
                createUserUID_ = value;
                onChanged();
                return this;
            }

            public Builder clearCreateUserUID() {
                createUserUID_ = 0;
                onChanged();
                return this;
            }

            public long getCreateTime() {
                return createTime_;
            }

            public Builder setCreateTime(long value) {
                createTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearCreateTime() {
                createTime_ = 0;
                onChanged();
                return this;
            }

            public String getLastLoadUnityArchiveUUID() {
                Object ref = lastLoadUnityArchiveUUID_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lastLoadUnityArchiveUUID_ = s;
                return s;
            }

            public ByteString getLastLoadUnityArchiveUUIDBytes() {
                Object ref = lastLoadUnityArchiveUUID_;
                if (ref instanceof String) {
                    ref = ByteString.copyFromUtf8((String) ref);
                    lastLoadUnityArchiveUUID_ = ref;
                    return (ByteString) ref;
                }
                return (ByteString) ref;
            }

            public Builder setLastLoadUnityArchiveUUID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lastLoadUnityArchiveUUID_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastLoadUnityArchiveUUID() {
                lastLoadUnityArchiveUUID_ = PofiCreateArchive.getDefaultInstance().getLastLoadUnityArchiveUUID();
                onChanged();
                return this;
            }

            public Builder setLastLoadUnityArchiveUUIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                lastLoadUnityArchiveUUID_ = value;
                onChanged();
                return this;
            }

            public long getUpdateTime() {
                return updateTime_;
            }

            public Builder setUpdateTime(long value) {
                updateTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearUpdateTime() {
                updateTime_ = 0;
                onChanged();
                return this;
            }

            private void ensurePaintArchivesIsMutable() {
                if ((bitField0_ & 2) == 0) {
                    paintArchives_ = new LazyStringArrayList(paintArchives_);
                    bitField0_ |= 2;
                }
            }

            public ProtocolStringList getPaintArchivesList() {
                return paintArchives_.getUnmodifiableView();
            }

            public int getPaintArchivesCount() {
                return paintArchives_.size();
            }

            public String getPaintArchives(int index) {
                return paintArchives_.get(index);
            }

            public ByteString getPaintArchivesBytes(int index) {
                return paintArchives_.getByteString(index);
            }

            public Builder setPaintArchives(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePaintArchivesIsMutable();
                paintArchives_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addPaintArchives(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePaintArchivesIsMutable();
                paintArchives_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllPaintArchives(Iterable<String> values) {
                ensurePaintArchivesIsMutable();
                AbstractMessageLite.Builder.addAll(values, paintArchives_);
                onChanged();
                return this;
            }

            public Builder clearPaintArchives() {
                paintArchives_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder addPaintArchivesBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                ensurePaintArchivesIsMutable();
                paintArchives_.add(value);
                onChanged();
                return this;
            }

            public String getLastLoadPaintArchiveUUID() {
                Object ref = lastLoadPaintArchiveUUID_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                lastLoadPaintArchiveUUID_ = s;
                return s;
            }

            public ByteString getLastLoadPaintArchiveUUIDBytes() {
                Object ref = lastLoadPaintArchiveUUID_;
                if (ref instanceof String) {
                    ref = ByteString.copyFromUtf8((String) ref);
                    lastLoadPaintArchiveUUID_ = ref;
                    return (ByteString) ref;
                }
                return (ByteString) ref;
            }

            public Builder setLastLoadPaintArchiveUUID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lastLoadPaintArchiveUUID_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastLoadPaintArchiveUUID() {
                lastLoadPaintArchiveUUID_ = PofiCreateArchive.getDefaultInstance().getLastLoadPaintArchiveUUID();
                onChanged();
                return this;
            }

            public Builder setLastLoadPaintArchiveUUIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);
                lastLoadPaintArchiveUUID_ = value;
                onChanged();
                return this;
            }

            private void ensurePageArchivesIsMutable() {
                if ((bitField0_ & 4) == 0) {
                    pageArchives_ = new ArrayList<>(pageArchives_);
                    bitField0_ |= 4;
                }
            }

            public List<PageArchive> getPageArchivesList() {
                if (pageArchivesBuilder_ == null) {
                    return Collections.unmodifiableList(pageArchives_);
                }
                return pageArchivesBuilder_.getMessageList();
            }

            public int getPageArchivesCount() {
                if (pageArchivesBuilder_ == null) {
                    return pageArchives_.size();
                }
                return pageArchivesBuilder_.getCount();
            }

            public PageArchive getPageArchives(int index) {
                if (pageArchivesBuilder_ == null) {
                    return (PageArchive) pageArchives_.get(index);
                }
                return (PageArchive) pageArchivesBuilder_.getMessage(index);
            }

            public Builder setPageArchives(int index, PageArchive value) {
                if (pageArchivesBuilder_ != null) {
                    pageArchivesBuilder_.setMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensurePageArchivesIsMutable();
                    pageArchives_.set(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder setPageArchives(int index, PageArchive.Builder builderForValue) {
                if (pageArchivesBuilder_ == null) {
                    ensurePageArchivesIsMutable();
                    pageArchives_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    pageArchivesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addPageArchives(PageArchive value) {
                if (pageArchivesBuilder_ != null) {
                    pageArchivesBuilder_.addMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensurePageArchivesIsMutable();
                    pageArchives_.add(value);
                    onChanged();
                }
                return this;
            }

            public Builder addPageArchives(int index, PageArchive value) {
                if (pageArchivesBuilder_ != null) {
                    pageArchivesBuilder_.addMessage(index, value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensurePageArchivesIsMutable();
                    pageArchives_.add(index, value);
                    onChanged();
                }
                return this;
            }

            public Builder addPageArchives(PageArchive.Builder builderForValue) {
                if (pageArchivesBuilder_ == null) {
                    ensurePageArchivesIsMutable();
                    pageArchives_.add(builderForValue.build());
                    onChanged();
                } else {
                    pageArchivesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addPageArchives(int index, PageArchive.Builder builderForValue) {
                if (pageArchivesBuilder_ == null) {
                    ensurePageArchivesIsMutable();
                    pageArchives_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    pageArchivesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllPageArchives(Iterable<? extends PageArchive> values) {
                if (pageArchivesBuilder_ == null) {
                    ensurePageArchivesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, pageArchives_);
                    onChanged();
                } else {
                    pageArchivesBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearPageArchives() {
                if (pageArchivesBuilder_ == null) {
                    pageArchives_ = Collections.emptyList();
                    bitField0_ &= -5;
                    onChanged();
                } else {
                    pageArchivesBuilder_.clear();
                }
                return this;
            }

            public Builder removePageArchives(int index) {
                if (pageArchivesBuilder_ == null) {
                    ensurePageArchivesIsMutable();
                    pageArchives_.remove(index);
                    onChanged();
                } else {
                    pageArchivesBuilder_.remove(index);
                }
                return this;
            }

            public PageArchive.Builder getPageArchivesBuilder(int index) {
                return (PageArchive.Builder) getPageArchivesFieldBuilder().getBuilder(index);
            }

            public PageArchiveOrBuilder getPageArchivesOrBuilder(int index) {
                if (pageArchivesBuilder_ == null) {
                    return (PageArchiveOrBuilder) pageArchives_.get(index);
                }
                return (PageArchiveOrBuilder) pageArchivesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PageArchiveOrBuilder> getPageArchivesOrBuilderList() {
                if (pageArchivesBuilder_ != null) {
                    return pageArchivesBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(pageArchives_);
            }

            public PageArchive.Builder addPageArchivesBuilder() {
                return (PageArchive.Builder) getPageArchivesFieldBuilder().addBuilder(PageArchive.getDefaultInstance());
            }

            public PageArchive.Builder addPageArchivesBuilder(int index) {
                return (PageArchive.Builder) getPageArchivesFieldBuilder().addBuilder(index, PageArchive.getDefaultInstance());
            }

            public List<PageArchive.Builder> getPageArchivesBuilderList() {
                return getPageArchivesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<PageArchive, PageArchive.Builder, PageArchiveOrBuilder> getPageArchivesFieldBuilder() {
                if (pageArchivesBuilder_ == null) {
                    pageArchivesBuilder_ = new RepeatedFieldBuilderV3<>(pageArchives_, (bitField0_ & 4) != 0, getParentForChildren(), isClean());
                    pageArchives_ = null;
                }
                return pageArchivesBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }

        public enum ArchiveType implements ProtocolMessageEnum {
            Unity3D(0),
            Paint2D(1),
            NormalComic(2),
            InteractiveComic(3),
            NormalAnime(4),
            InteractiveAnime(5),
            UNRECOGNIZED(-1);

            public static final int InteractiveAnime_VALUE = 5;
            public static final int InteractiveComic_VALUE = 3;
            public static final int NormalAnime_VALUE = 4;
            public static final int NormalComic_VALUE = 2;
            public static final int Paint2D_VALUE = 1;
            public static final int Unity3D_VALUE = 0;
            private static final Internal.EnumLiteMap<ArchiveType> internalValueMap = new Internal.EnumLiteMap<ArchiveType>() {
                public ArchiveType findValueByNumber(int number) {
                    return ArchiveType.forNumber(number);
                }
            };
            private static final ArchiveType[] VALUES = values();
            private final int value;

            @Deprecated
            public static ArchiveType valueOf(int value) {
                return forNumber(value);
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) PofiCreateArchive.getDescriptor().getEnumTypes().get(0);
            }

            public static ArchiveType valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                } else {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
            }

            public static ArchiveType forNumber(int value) {
                switch (value) {
                    case 0:
                        return Unity3D;
                    case 1:
                        return Paint2D;
                    case 2:
                        return NormalComic;
                    case 3:
                        return InteractiveComic;
                    case 4:
                        return NormalAnime;
                    case 5:
                        return InteractiveAnime;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<ArchiveType> internalGetValueMap() {
                return internalValueMap;
            }

            private ArchiveType(int value) {
                this.value = value;
            }
        }

        public interface PageArchiveOrBuilder extends MessageOrBuilder {
            String getArchiveUUID(int i);

            ByteString getArchiveUUIDBytes(int i);

            int getArchiveUUIDCount();

            List<String> getArchiveUUIDList();

            String getPageUUID();

            ByteString getPageUUIDBytes();
        }

        public static final class PageArchive extends GeneratedMessageV3 implements PageArchiveOrBuilder {
            public static final int ARCHIVEUUID_FIELD_NUMBER = 2;
            public static final int PAGEUUID_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0;
            private static final PageArchive DEFAULT_INSTANCE = new PageArchive();
            private static final Parser<PageArchive> PARSER = new AbstractParser<PageArchive>() {
                public PageArchive parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    Builder builder = PageArchive.newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                    }
                    return builder.buildPartial();
                }
            };
            private byte memoizedIsInitialized;
            private volatile Object pageUUID_;
            private LazyStringList archiveUUID_;

            private PageArchive() {
                memoizedIsInitialized = -1;
                pageUUID_ = "";
                archiveUUID_ = LazyStringArrayList.EMPTY;
            }

            private PageArchive(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                memoizedIsInitialized = -1;
            }

            public static PageArchive getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return PofiCreateArchiveOuterClass.getPageArchiveDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PofiCreateArchiveOuterClass.getPageArchiveFieldAccessorTable().ensureFieldAccessorsInitialized(PageArchive.class, Builder.class);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(PageArchive prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static PageArchive parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Parser<PageArchive> parser() {
                return PARSER;
            }

            public PageArchive getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            public Builder newBuilderForType(BuilderParent parent) {
                return new Builder(parent);
            }

            public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new PageArchive();
            }

            public Parser<PageArchive> getParserForType() {
                return PARSER;
            }

            public int getSerializedSize() {
                int serializedSize = memoizedSize;
                if (serializedSize != -1) {
                    return serializedSize;
                }
                serializedSize = 0;
                if (!isStringEmpty(pageUUID_)) {
                    serializedSize = 0 + computeStringSize(1, pageUUID_);
                }
                int dataSize = 0;
                for (int i = 0; i < archiveUUID_.size(); i++) {
                    dataSize += computeStringSizeNoTag(archiveUUID_.getRaw(i));
                }
                serializedSize = (serializedSize + dataSize) + (getArchiveUUIDList().size() * 1);
                serializedSize += getUnknownFields().getSerializedSize();
                memoizedSize = serializedSize;
                return serializedSize;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            public String getPageUUID() {
                Object ref = pageUUID_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                pageUUID_ = s;
                return s;
            }

            public ByteString getPageUUIDBytes() {
                Object ref = pageUUID_;
                if (ref instanceof String) {
                    ref = ByteString.copyFromUtf8((String) ref);
                    pageUUID_ = ref;
                    return (ByteString) ref;
                }
                return (ByteString) ref;
            }

            public ProtocolStringList getArchiveUUIDList() {
                return archiveUUID_;
            }

            public int getArchiveUUIDCount() {
                return archiveUUID_.size();
            }

            public String getArchiveUUID(int index) {
                return archiveUUID_.get(index);
            }

            public ByteString getArchiveUUIDBytes(int index) {
                return archiveUUID_.getByteString(index);
            }

            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                memoizedIsInitialized = (byte) 1;
                return true;
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (!isStringEmpty(pageUUID_)) {
                    GeneratedMessageV3.writeString(output, 1, pageUUID_);
                }
                for (int i = 0; i < archiveUUID_.size(); i++) {
                    GeneratedMessageV3.writeString(output, 2, archiveUUID_.getRaw(i));
                }
                unknownFields.writeTo(output);
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof PageArchive)) {
                    return super.equals(obj);
                }
                PageArchive other = (PageArchive) obj;
                if (getPageUUID().equals(other.getPageUUID()) && getArchiveUUIDList().equals(other.getArchiveUUIDList()) && getUnknownFields().equals(other.getUnknownFields())) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                int hash;
                int i = memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                hash = ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + getPageUUID().hashCode();
                if (getArchiveUUIDCount() > 0) {
                    hash = HashCombiner.combine(hash, 37, 2, 53) + getArchiveUUIDList().hashCode();
                }
                hash = (hash * 29) + getUnknownFields().hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public static PageArchive parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (PageArchive) PARSER.parseFrom(data);
            }

            public static PageArchive parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (PageArchive) PARSER.parseFrom(data, extensionRegistry);
            }

            public static PageArchive parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (PageArchive) PARSER.parseFrom(data);
            }

            public static PageArchive parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (PageArchive) PARSER.parseFrom(data, extensionRegistry);
            }

            public static PageArchive parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (PageArchive) PARSER.parseFrom(data);
            }

            public static PageArchive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (PageArchive) PARSER.parseFrom(data, extensionRegistry);
            }

            public static PageArchive parseFrom(InputStream input) throws IOException {
                return (PageArchive) GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static PageArchive parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (PageArchive) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static PageArchive parseFrom(CodedInputStream input) throws IOException {
                return (PageArchive) GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static PageArchive parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (PageArchive) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static PageArchive parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (PageArchive) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PageArchiveOrBuilder {
                private int bitField0_;
                private Object pageUUID_ = "";
                private LazyStringList archiveUUID_ = LazyStringArrayList.EMPTY;

                private Builder() {
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return PofiCreateArchiveOuterClass.getPageArchiveDescriptor();
                }

                public FieldAccessorTable internalGetFieldAccessorTable() {
                    return PofiCreateArchiveOuterClass.getPageArchiveFieldAccessorTable().ensureFieldAccessorsInitialized(PageArchive.class, Builder.class);
                }

                public Builder clear() {
                    super.clear();
                    this.pageUUID_ = "";
                    this.archiveUUID_ = LazyStringArrayList.EMPTY;
                    this.bitField0_ &= -2;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return PofiCreateArchiveOuterClass.getPageArchiveDescriptor();
                }

                public PageArchive getDefaultInstanceForType() {
                    return PageArchive.getDefaultInstance();
                }

                public PageArchive build() {
                    PageArchive result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                public PageArchive buildPartial() {
                    PageArchive result = new PageArchive(this);
                    result.pageUUID_ = this.pageUUID_;
                    if ((this.bitField0_ & 1) != 0) {
                        this.archiveUUID_ = this.archiveUUID_.getUnmodifiableView();
                        this.bitField0_ &= -2;
                    }
                    result.archiveUUID_ = this.archiveUUID_;
                    onBuilt();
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
                    if (other instanceof PageArchive) {
                        return mergeFrom((PageArchive) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(PageArchive other) {
                    if (other == PageArchive.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.getPageUUID().isEmpty()) {
                        this.pageUUID_ = other.pageUUID_;
                        onChanged();
                    }
                    if (!other.archiveUUID_.isEmpty()) {
                        if (this.archiveUUID_.isEmpty()) {
                            this.archiveUUID_ = other.archiveUUID_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureArchiveUUIDIsMutable();
                            this.archiveUUID_.addAll(other.archiveUUID_);
                        }
                        onChanged();
                    }
                    mergeUnknownFields(other.getUnknownFields());
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    try {
                        boolean done = false;
                        // Reads tagged fields until the end of input or a tag that cannot be handled.
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.pageUUID_ = input.readStringRequireUtf8();
                                    break;
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    ensureArchiveUUIDIsMutable();
                                    this.archiveUUID_.add(s);
                                    break;
                                }
                                default:
                                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    } finally {
                        onChanged();
                    }
                    return this;
                }

                public String getPageUUID() {
                    Object ref = this.pageUUID_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.pageUUID_ = s;
                    return s;
                }

                public ByteString getPageUUIDBytes() {
                    Object ref = this.pageUUID_;
                    if (ref instanceof String) {
                        ref = ByteString.copyFromUtf8((String) ref);
                        this.pageUUID_ = ref;
                        return (ByteString) ref;
                    }
                    return (ByteString) ref;
                }

                public Builder setPageUUID(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.pageUUID_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearPageUUID() {
                    this.pageUUID_ = PageArchive.getDefaultInstance().getPageUUID();
                    onChanged();
                    return this;
                }

                public Builder setPageUUIDBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.pageUUID_ = value;
                    onChanged();
                    return this;
                }

                private void ensureArchiveUUIDIsMutable() {
                    if ((this.bitField0_ & 1) == 0) {
                        this.archiveUUID_ = new LazyStringArrayList(this.archiveUUID_);
                        this.bitField0_ |= 1;
                    }
                }

                public ProtocolStringList getArchiveUUIDList() {
                    return this.archiveUUID_.getUnmodifiableView();
                }

                public int getArchiveUUIDCount() {
                    return this.archiveUUID_.size();
                }

                public String getArchiveUUID(int index) {
                    return (String) this.archiveUUID_.get(index);
                }

                public ByteString getArchiveUUIDBytes(int index) {
                    return this.archiveUUID_.getByteString(index);
                }

                public Builder setArchiveUUID(int index, String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureArchiveUUIDIsMutable();
                    this.archiveUUID_.set(index, value);
                    onChanged();
                    return this;
                }

                public Builder addArchiveUUID(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureArchiveUUIDIsMutable();
                    this.archiveUUID_.add(value);
                    onChanged();
                    return this;
                }

                public Builder addAllArchiveUUID(Iterable<String> values) {
                    ensureArchiveUUIDIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.archiveUUID_);
                    onChanged();
                    return this;
                }

                public Builder clearArchiveUUID() {
                    this.archiveUUID_ = LazyStringArrayList.EMPTY;
                    this.bitField0_ &= -2;
                    onChanged();
                    return this;
                }

                public Builder addArchiveUUIDBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    ensureArchiveUUIDIsMutable();
                    this.archiveUUID_.add(value);
                    onChanged();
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

    public interface PofiCreateArchiveOrBuilder extends MessageOrBuilder {
        String getArchiveName();

        ByteString getArchiveNameBytes();

        Common.Size getArchiveSize();

        Common.SizeOrBuilder getArchiveSizeOrBuilder();

        PofiCreateArchive.ArchiveType getArchiveType();

        int getArchiveTypeValue();

        String getArchiveUUID();

        ByteString getArchiveUUIDBytes();

        long getCreateTime();

        long getCreateUserUID();

        String getLastLoadPaintArchiveUUID();

        ByteString getLastLoadPaintArchiveUUIDBytes();

        String getLastLoadUnityArchiveUUID();

        ByteString getLastLoadUnityArchiveUUIDBytes();

        PofiCreateArchive.PageArchive getPageArchives(int i);

        int getPageArchivesCount();

        List<PofiCreateArchive.PageArchive> getPageArchivesList();

        PofiCreateArchive.PageArchiveOrBuilder getPageArchivesOrBuilder(int i);

        List<? extends PofiCreateArchive.PageArchiveOrBuilder> getPageArchivesOrBuilderList();

        String getPaintArchives(int i);

        ByteString getPaintArchivesBytes(int i);

        int getPaintArchivesCount();

        List<String> getPaintArchivesList();

        String getUnityArchives(int i);

        ByteString getUnityArchivesBytes(int i);

        int getUnityArchivesCount();

        List<String> getUnityArchivesList();

        long getUpdateTime();

        boolean hasArchiveSize();
    }
}
