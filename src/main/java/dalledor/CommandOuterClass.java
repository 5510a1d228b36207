package dalledor;

import app.util.hash.HashCombiner;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;
import com.google.protobuf.AnyProto;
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CommandOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\rCommand.proto\u0012\u0005pofi3\u001a\u0019google/protobuf/any.proto\"\u00cb\u0010\n\u0007Command\u0012#\n\u0004main\u0018\u0001 \u0001(\u000e2\u0015.pofi3.Command.Method\u0012%\n\u0007details\u0018\u0002 \u0001(\u000b2\u0014.google.protobuf.Any\"\u00f3\u000f\n\u0006Method\u0012\n\n\u0006Unknow\u0010\0\u0012\u0010\n\fOpenPainting\u0010\u0001\u0012\u0011\n\rClosePainting\u0010\u0002\u0012\u0010\n\fUpdateGrid3D\u0010\u0003\u0012\u0010\n\fInitComplete\u0010\u0004\u0012\u0010\n\fOpenComplete\u0010\u0005\u0012\r\n\tLoadAsset\u0010\u0006\u0012\u0015\n\u0011LoadAssetFinished\u0010\u0007\u0012\f\n\bAddActor\u0010\b\u0012\f\n\bPlayPose\u0010\t\u0012\u0010\n\fSelectObject\u0010\n\u0012\r\n\tDelObject\u0010\u000b\u0012\u0012\n\u000eUnSelectObject\u0010\f\u0012\u0011\n\rLoadPofiScene\u0010\r\u0012\u0019\n\u0015LoadPofiSceneFinished\u0010\u000e\u0012\u0011\n\rSavePofiScene\u0010\u000f\u0012\u0015\n\u0011SavePofiSceneDone\u0010\u0010\u0012\u000b\n\u0007AddProp\u0010\u0011\u0012\u0010\n\fSavePofiPose\u0010\u0012\u0012\u0014\n\u0010SavePofiPoseDone\u0010\u0013\u0012\r\n\tSetCamera\u0010\u0014\u0012\u000f\n\u000bSetViewMode\u0010\u0015\u0012\u0013\n\u000fCapturePainting\u0010\u0016\u0012\u0015\n\u0011SetSublineOptMode\u0010\u0017\u0012\u0013\n\u000fSetBoneShowMode\u0010\u0018\u0012\u001c\n\u0018SetSublineTransformSpace\u0010\u0019\u0012\u0016\n\u0012SetPaintingBgColor\u0010\u001a\u0012\u0011\n\rSceneSnapshot\u0010\u001b\u0012\u001d\n\u0019OptSublineControllerStyle\u0010\u001c\u0012\f\n\bKeyFrame\u0010\u001d\u0012\u000f\n\u000bSetKeyFrame\u0010\u001e\u0012\u0010\n\fKeyFrameList\u0010\u001f\u0012\u0014\n\u0010SetSelectionMode\u0010 \u0012\u0014\n\u0010SetSelectionType\u0010!\u0012\r\n\tEditGroup\u0010\"\u0012\u000f\n\u000bLoadMangaBg\u0010#\u0012\u0015\n\u0011GetConstraintInfo\u0010$\u0012\u0015\n\u0011SetConstraintInfo\u0010%\u0012\u0011\n\rWorldlineCtrl\u0010&\u0012\u0010\n\fCreateCamera\u0010'\u0012\u000e\n\nCopyCamera\u0010(\u0012\u0015\n\u0011GetCameraNodeList\u0010)\u0012\u0012\n\u000eEditCameraNode\u0010*\u0012\u000f\n\u000bCreateLight\u0010+\u0012\r\n\tCopyLight\u0010,\u0012\u0014\n\u0010GetLightNodeList\u0010-\u0012\u0011\n\rEditLightNode\u0010.\u0012\u000e\n\nModifyQuad\u0010/\u0012\u0016\n\u0012GetArchiveNodeList\u00100\u0012\u000f\n\u000bRemoveGroup\u00101\u0012\u0011\n\rGetAdsorbNode\u00102\u0012\u0011\n\rSetAdsorbNode\u00103\u0012\u0015\n\u0011GetActorBoneInfos\u00104\u0012\u0018\n\u0014SetScreenOrientation\u00105\u0012\u000f\n\u000bOperLocator\u00106\u0012\u0011\n\rReplaceObject\u00107\u0012\f\n\bOperPath\u00108\u0012\u000f\n\u000bOperHistory\u00109\u0012\u0010\n\fSelectAllObj\u0010:\u0012\u0011\n\rUpdateBoxShow\u0010;\u0012\u000f\n\u000bSetMiniView\u0010<\u0012\u000e\n\nOperNote3D\u0010=\u0012\u0019\n\u0015EditCameraPostEffects\u0010>\u0012\u0012\n\u000eEditCameraShot\u0010?\u0012\u0011\n\rViewOperation\u0010@\u0012\u0011\n\rSwitchDisplay\u0010A\u0012\u0016\n\u0012EditCurSelectNodes\u0010B\u0012\f\n\bAddScene\u0010C\u0012\u0016\n\u0012OnSelectChangeBy3D\u0010D\u0012\u001d\n\u0019SetCameraShortcutViewType\u0010E\u0012\u001c\n\u0018GetCurSelectArchiveNodes\u0010F\u0012\u001a\n\u0016SetCameraHollowOutMask\u0010G\u0012\u0016\n\u0012OptSublineSizeType\u0010H\u0012\u0016\n\u0012EditChannelBoxNode\u0010I\u0012\u0019\n\u0015OnTransformChangeBy3D\u0010J\u0012\u0019\n\u0015DisplayLayerOperation\u0010K\u0012\u000e\n\nCopyObject\u0010L\u0012\u0013\n\u000fEditSublineInfo\u0010M\u0012\u000e\n\nBindObject\u0010N\u0012\u0011\n\rIKFKOperation\u0010O\u0012\u000f\n\u000bGetIKFKData\u0010P\u0012\u0016\n\u0012EditCreateSettings\u0010Q\u0012\u0015\n\u0011MaterialOperation\u0010R\u0012\u0017\n\u0013AlignViewToSelected\u0010S\u0012\u0013\n\u000fGetMaterialData\u0010T\u0012\u0014\n\u0010SetIsPreviewPose\u0010U\u0012\u000f\n\u000bCreateAIPic\u0010W\u0012\u0012\n\u000eGetProjectInfo\u0010X\u0012\u001a\n\u0016PropAnimationOperation\u0010Y\u0012\u0012\n\u000eSceneOperation\u0010Z\u0012\u0016\n\u0012EditConstraintNode\u0010[\u0012\u0015\n\u0011AxisCubeOperation\u0010\\\u0012\f\n\bAIStatus\u0010]\u0012\u0015\n\u0011TimeLineOperation\u0010^\u0012\u0016\n\u0012EditLightLensFlare\u0010_\u0012\u0016\n\u0012EditLightVolumetic\u0010`\u0012\u0010\n\fLoadPofiPose\u0010a\u0012\u0014\n\u0010BeginImportModel\u0010b\u0012\u0014\n\u0010ImportModelState\u0010c\u0012\u0013\n\u000fImportModelDone\u0010db\u0006proto3"}, new Descriptors.FileDescriptor[]{AnyProto.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_dalledor_Command_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_dalledor_Command_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_dalledor_Command_descriptor, new String[]{"Main", "Details"});

    static {
        AnyProto.getDescriptor();
    }

    public interface CommandOrBuilder extends MessageOrBuilder {
        Any getDetails();

        AnyOrBuilder getDetailsOrBuilder();

        Command.Method getMain();

        int getMainValue();

        boolean hasDetails();
    }

    private CommandOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class Command extends GeneratedMessageV3 implements CommandOrBuilder {
        public static final int DETAILS_FIELD_NUMBER = 2;
        public static final int MAIN_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private Any details_;
        private byte memoizedIsInitialized;
        private int main_;
        private static final Command DEFAULT_INSTANCE = new Command();
        private static final Parser<Command> PARSER = new AbstractParser<Command>() {
            @Override
            public Command parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                Builder builder = Command.newBuilder();
                try {
                    builder.mergeFrom(codedInputStream, extensionRegistryLite);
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

        private Command() {
            this.memoizedIsInitialized = (byte) -1;
            this.main_ = 0;
        }

        public static Command parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static Command parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static Command parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static Command parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static Command parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static Command parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        public static Command parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static Command parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Command parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static Command parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static Command parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static Command parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Command command) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(command);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder(0) : new Builder(0).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent, 0);
        }

        // Raw field access used by the builder.
        public static int mainOf(Command command) {
            return command.main_;
        }

        public static void assignDetails(Command command, Any details) {
            command.details_ = details;
        }

        public static void assignMain(Command command, int main) {
            command.main_ = main;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommandOrBuilder {
            private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> detailsBuilder_;
            private Any details_;
            private int main_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CommandOuterClass.getCommandDescriptor();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CommandOuterClass.getCommandFieldAccessorTable().ensureFieldAccessorsInitialized(Command.class, Builder.class);
            }

            private Builder() {
                this.main_ = 0;
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.main_ = 0;
            }

            public Builder(int i) {
                this();
            }

            public Builder(GeneratedMessageV3.BuilderParent builderParent, int i) {
                this(builderParent);
            }

            @Override
            public Builder clear() {
                super.clear();
                this.main_ = 0;
                if (this.detailsBuilder_ == null) {
                    this.details_ = null;
                    return this;
                }
                this.details_ = null;
                this.detailsBuilder_ = null;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CommandOuterClass.getCommandDescriptor();
            }

            @Override
            public Command getDefaultInstanceForType() {
                return Command.getDefaultInstance();
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Command build() {
                Command buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public Command buildPartial() {
                Any details;
                Command command = new Command(this, 0);
                Command.assignMain(command, this.main_);
                SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> singleFieldBuilderV3 = this.detailsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    details = this.details_;
                } else {
                    details = singleFieldBuilderV3.build();
                }
                Command.assignDetails(command, details);
                onBuilt();
                return command;
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof Command) {
                    return mergeFrom((Command) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(Command command) {
                if (command == Command.getDefaultInstance()) {
                    return this;
                }
                if (Command.mainOf(command) != 0) {
                    setMainValue(command.getMainValue());
                }
                if (command.hasDetails()) {
                    mergeDetails(command.getDetails());
                }
                mergeUnknownFields(command.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                extensionRegistryLite.getClass();
                try {
                    boolean done = false;
                    while (!done) {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.main_ = codedInputStream.readEnum();
                        } else if (readTag == 18) {
                            codedInputStream.readMessage(getDetailsFieldBuilder().getBuilder(), extensionRegistryLite);
                        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public int getMainValue() {
                return this.main_;
            }

            public Builder setMainValue(int i) {
                this.main_ = i;
                onChanged();
                return this;
            }

            @Override
            public Method getMain() {
                Method valueOf = Method.valueOf(this.main_);
                return valueOf == null ? Method.UNRECOGNIZED : valueOf;
            }

            public Builder setMain(Method method) {
                method.getClass();
                this.main_ = method.getNumber();
                onChanged();
                return this;
            }

            public Builder clearMain() {
                this.main_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDetails() {
                return (this.detailsBuilder_ == null && this.details_ == null) ? false : true;
            }

            @Override
            public Any getDetails() {
                SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> singleFieldBuilderV3 = this.detailsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Any any = this.details_;
                    if (any == null) {
                        return Any.getDefaultInstance();
                    }
                    return any;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setDetails(Any any) {
                SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> singleFieldBuilderV3 = this.detailsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    any.getClass();
                    this.details_ = any;
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(any);
                }
                return this;
            }

            public Builder setDetails(Any.Builder builder) {
                SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> singleFieldBuilderV3 = this.detailsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.details_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builder.build());
                }
                return this;
            }

            public Builder mergeDetails(Any any) {
                SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> singleFieldBuilderV3 = this.detailsBuilder_;
                if (singleFieldBuilderV3 == null) {
                    Any existing = this.details_;
                    if (existing != null) {
                        this.details_ = Any.newBuilder(existing).mergeFrom(any).buildPartial();
                    } else {
                        this.details_ = any;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(any);
                }
                return this;
            }

            public Builder clearDetails() {
                if (this.detailsBuilder_ == null) {
                    this.details_ = null;
                    onChanged();
                } else {
                    this.details_ = null;
                    this.detailsBuilder_ = null;
                }
                return this;
            }

            public Any.Builder getDetailsBuilder() {
                onChanged();
                return getDetailsFieldBuilder().getBuilder();
            }

            @Override
            public AnyOrBuilder getDetailsOrBuilder() {
                SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> singleFieldBuilderV3 = this.detailsBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                }
                Any any = this.details_;
                if (any == null) {
                    return Any.getDefaultInstance();
                }
                return any;
            }

            private SingleFieldBuilderV3<Any, Any.Builder, AnyOrBuilder> getDetailsFieldBuilder() {
                if (this.detailsBuilder_ == null) {
                    this.detailsBuilder_ = new SingleFieldBuilderV3<>(getDetails(), getParentForChildren(), isClean());
                    this.details_ = null;
                }
                return this.detailsBuilder_;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static Command getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Command getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Command> parser() {
            return PARSER;
        }

        @Override
        public Parser<Command> getParserForType() {
            return PARSER;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CommandOuterClass.getCommandFieldAccessorTable().ensureFieldAccessorsInitialized(Command.class, Builder.class);
        }

        public enum Method implements ProtocolMessageEnum {
            Unknow(0),
            OpenPainting(1),
            ClosePainting(2),
            UpdateGrid3D(3),
            InitComplete(4),
            OpenComplete(5),
            LoadAsset(6),
            LoadAssetFinished(7),
            AddActor(8),
            PlayPose(9),
            SelectObject(10),
            DelObject(11),
            UnSelectObject(12),
            LoadPofiScene(13),
            LoadPofiSceneFinished(14),
            SavePofiScene(15),
            SavePofiSceneDone(16),
            AddProp(17),
            SavePofiPose(18),
            SavePofiPoseDone(19),
            SetCamera(20),
            SetViewMode(21),
            CapturePainting(22),
            SetSublineOptMode(23),
            SetBoneShowMode(24),
            SetSublineTransformSpace(25),
            SetPaintingBgColor(26),
            SceneSnapshot(27),
            OptSublineControllerStyle(28),
            KeyFrame(29),
            SetKeyFrame(30),
            KeyFrameList(31),
            SetSelectionMode(32),
            SetSelectionType(33),
            EditGroup(34),
            LoadMangaBg(35),
            GetConstraintInfo(36),
            SetConstraintInfo(37),
            WorldlineCtrl(38),
            CreateCamera(39),
            CopyCamera(40),
            GetCameraNodeList(41),
            EditCameraNode(42),
            CreateLight(43),
            CopyLight(44),
            GetLightNodeList(45),
            EditLightNode(46),
            ModifyQuad(47),
            GetArchiveNodeList(48),
            RemoveGroup(49),
            GetAdsorbNode(50),
            SetAdsorbNode(51),
            GetActorBoneInfos(52),
            SetScreenOrientation(53),
            OperLocator(54),
            ReplaceObject(55),
            OperPath(56),
            OperHistory(57),
            SelectAllObj(58),
            UpdateBoxShow(59),
            SetMiniView(60),
            OperNote3D(61),
            EditCameraPostEffects(62),
            EditCameraShot(63),
            ViewOperation(64),
            SwitchDisplay(65),
            EditCurSelectNodes(66),
            AddScene(67),
            OnSelectChangeBy3D(68),
            SetCameraShortcutViewType(69),
            GetCurSelectArchiveNodes(70),
            SetCameraHollowOutMask(71),
            OptSublineSizeType(72),
            EditChannelBoxNode(73),
            OnTransformChangeBy3D(74),
            DisplayLayerOperation(75),
            CopyObject(76),
            EditSublineInfo(77),
            BindObject(78),
            IKFKOperation(79),
            GetIKFKData(80),
            EditCreateSettings(81),
            MaterialOperation(82),
            AlignViewToSelected(83),
            GetMaterialData(84),
            SetIsPreviewPose(85),
            CreateAIPic(87),
            GetProjectInfo(88),
            PropAnimationOperation(89),
            SceneOperation(90),
            EditConstraintNode(91),
            AxisCubeOperation(92),
            AIStatus(93),
            TimeLineOperation(94),
            EditLightLensFlare(95),
            EditLightVolumetic(96),
            LoadPofiPose(97),
            BeginImportModel(98),
            ImportModelState(99),
            ImportModelDone(100),
            UNRECOGNIZED(-1);
            
            public static final int AIStatus_VALUE = 93;
            public static final int AddActor_VALUE = 8;
            public static final int AddProp_VALUE = 17;
            public static final int AddScene_VALUE = 67;
            public static final int AlignViewToSelected_VALUE = 83;
            public static final int AxisCubeOperation_VALUE = 92;
            public static final int BeginImportModel_VALUE = 98;
            public static final int BindObject_VALUE = 78;
            public static final int CapturePainting_VALUE = 22;
            public static final int ClosePainting_VALUE = 2;
            public static final int CopyCamera_VALUE = 40;
            public static final int CopyLight_VALUE = 44;
            public static final int CopyObject_VALUE = 76;
            public static final int CreateAIPic_VALUE = 87;
            public static final int CreateCamera_VALUE = 39;
            public static final int CreateLight_VALUE = 43;
            public static final int DelObject_VALUE = 11;
            public static final int DisplayLayerOperation_VALUE = 75;
            public static final int EditCameraNode_VALUE = 42;
            public static final int EditCameraPostEffects_VALUE = 62;
            public static final int EditCameraShot_VALUE = 63;
            public static final int EditChannelBoxNode_VALUE = 73;
            public static final int EditConstraintNode_VALUE = 91;
            public static final int EditCreateSettings_VALUE = 81;
            public static final int EditCurSelectNodes_VALUE = 66;
            public static final int EditGroup_VALUE = 34;
            public static final int EditLightLensFlare_VALUE = 95;
            public static final int EditLightNode_VALUE = 46;
            public static final int EditLightVolumetic_VALUE = 96;
            public static final int EditSublineInfo_VALUE = 77;
            public static final int GetActorBoneInfos_VALUE = 52;
            public static final int GetAdsorbNode_VALUE = 50;
            public static final int GetArchiveNodeList_VALUE = 48;
            public static final int GetCameraNodeList_VALUE = 41;
            public static final int GetConstraintInfo_VALUE = 36;
            public static final int GetCurSelectArchiveNodes_VALUE = 70;
            public static final int GetIKFKData_VALUE = 80;
            public static final int GetLightNodeList_VALUE = 45;
            public static final int GetMaterialData_VALUE = 84;
            public static final int GetProjectInfo_VALUE = 88;
            public static final int IKFKOperation_VALUE = 79;
            public static final int ImportModelDone_VALUE = 100;
            public static final int ImportModelState_VALUE = 99;
            public static final int InitComplete_VALUE = 4;
            public static final int KeyFrameList_VALUE = 31;
            public static final int KeyFrame_VALUE = 29;
            public static final int LoadAssetFinished_VALUE = 7;
            public static final int LoadAsset_VALUE = 6;
            public static final int LoadMangaBg_VALUE = 35;
            public static final int LoadPofiPose_VALUE = 97;
            public static final int LoadPofiSceneFinished_VALUE = 14;
            public static final int LoadPofiScene_VALUE = 13;
            public static final int MaterialOperation_VALUE = 82;
            public static final int ModifyQuad_VALUE = 47;
            public static final int OnSelectChangeBy3D_VALUE = 68;
            public static final int OnTransformChangeBy3D_VALUE = 74;
            public static final int OpenComplete_VALUE = 5;
            public static final int OpenPainting_VALUE = 1;
            public static final int OperHistory_VALUE = 57;
            public static final int OperLocator_VALUE = 54;
            public static final int OperNote3D_VALUE = 61;
            public static final int OperPath_VALUE = 56;
            public static final int OptSublineControllerStyle_VALUE = 28;
            public static final int OptSublineSizeType_VALUE = 72;
            public static final int PlayPose_VALUE = 9;
            public static final int PropAnimationOperation_VALUE = 89;
            public static final int RemoveGroup_VALUE = 49;
            public static final int ReplaceObject_VALUE = 55;
            public static final int SavePofiPoseDone_VALUE = 19;
            public static final int SavePofiPose_VALUE = 18;
            public static final int SavePofiSceneDone_VALUE = 16;
            public static final int SavePofiScene_VALUE = 15;
            public static final int SceneOperation_VALUE = 90;
            public static final int SceneSnapshot_VALUE = 27;
            public static final int SelectAllObj_VALUE = 58;
            public static final int SelectObject_VALUE = 10;
            public static final int SetAdsorbNode_VALUE = 51;
            public static final int SetBoneShowMode_VALUE = 24;
            public static final int SetCameraHollowOutMask_VALUE = 71;
            public static final int SetCameraShortcutViewType_VALUE = 69;
            public static final int SetCamera_VALUE = 20;
            public static final int SetConstraintInfo_VALUE = 37;
            public static final int SetIsPreviewPose_VALUE = 85;
            public static final int SetKeyFrame_VALUE = 30;
            public static final int SetMiniView_VALUE = 60;
            public static final int SetPaintingBgColor_VALUE = 26;
            public static final int SetScreenOrientation_VALUE = 53;
            public static final int SetSelectionMode_VALUE = 32;
            public static final int SetSelectionType_VALUE = 33;
            public static final int SetSublineOptMode_VALUE = 23;
            public static final int SetSublineTransformSpace_VALUE = 25;
            public static final int SetViewMode_VALUE = 21;
            public static final int SwitchDisplay_VALUE = 65;
            public static final int TimeLineOperation_VALUE = 94;
            public static final int UnSelectObject_VALUE = 12;
            public static final int Unknow_VALUE = 0;
            public static final int UpdateBoxShow_VALUE = 59;
            public static final int UpdateGrid3D_VALUE = 3;
            public static final int ViewOperation_VALUE = 64;
            public static final int WorldlineCtrl_VALUE = 38;
            private static final Method[] VALUES = values();
            private static final Internal.EnumLiteMap<Method> internalValueMap = new Internal.EnumLiteMap<Method>() {
                @Override
                public Method findValueByNumber(int i) {
                    return Method.forNumber(i);
                }
            };
            private final int value;

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static Method valueOf(int i) {
                return forNumber(i);
            }

            public static Method valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
                if (enumValueDescriptor.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
                if (enumValueDescriptor.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[enumValueDescriptor.getIndex()];
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Command.getDescriptor().getEnumTypes().get(0);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static Method forNumber(int i) {
                switch (i) {
                    case 0:
                        return Unknow;
                    case 1:
                        return OpenPainting;
                    case 2:
                        return ClosePainting;
                    case 3:
                        return UpdateGrid3D;
                    case 4:
                        return InitComplete;
                    case 5:
                        return OpenComplete;
                    case 6:
                        return LoadAsset;
                    case 7:
                        return LoadAssetFinished;
                    case 8:
                        return AddActor;
                    case 9:
                        return PlayPose;
                    case 10:
                        return SelectObject;
                    case 11:
                        return DelObject;
                    case 12:
                        return UnSelectObject;
                    case 13:
                        return LoadPofiScene;
                    case 14:
                        return LoadPofiSceneFinished;
                    case 15:
                        return SavePofiScene;
                    case 16:
                        return SavePofiSceneDone;
                    case 17:
                        return AddProp;
                    case 18:
                        return SavePofiPose;
                    case 19:
                        return SavePofiPoseDone;
                    case 20:
                        return SetCamera;
                    case 21:
                        return SetViewMode;
                    case 22:
                        return CapturePainting;
                    case 23:
                        return SetSublineOptMode;
                    case 24:
                        return SetBoneShowMode;
                    case 25:
                        return SetSublineTransformSpace;
                    case 26:
                        return SetPaintingBgColor;
                    case 27:
                        return SceneSnapshot;
                    case 28:
                        return OptSublineControllerStyle;
                    case 29:
                        return KeyFrame;
                    case 30:
                        return SetKeyFrame;
                    case 31:
                        return KeyFrameList;
                    case 32:
                        return SetSelectionMode;
                    case 33:
                        return SetSelectionType;
                    case 34:
                        return EditGroup;
                    case 35:
                        return LoadMangaBg;
                    case 36:
                        return GetConstraintInfo;
                    case 37:
                        return SetConstraintInfo;
                    case 38:
                        return WorldlineCtrl;
                    case 39:
                        return CreateCamera;
                    case 40:
                        return CopyCamera;
                    case 41:
                        return GetCameraNodeList;
                    case 42:
                        return EditCameraNode;
                    case 43:
                        return CreateLight;
                    case 44:
                        return CopyLight;
                    case 45:
                        return GetLightNodeList;
                    case 46:
                        return EditLightNode;
                    case 47:
                        return ModifyQuad;
                    case 48:
                        return GetArchiveNodeList;
                    case 49:
                        return RemoveGroup;
                    case 50:
                        return GetAdsorbNode;
                    case 51:
                        return SetAdsorbNode;
                    case 52:
                        return GetActorBoneInfos;
                    case 53:
                        return SetScreenOrientation;
                    case 54:
                        return OperLocator;
                    case 55:
                        return ReplaceObject;
                    case 56:
                        return OperPath;
                    case 57:
                        return OperHistory;
                    case 58:
                        return SelectAllObj;
                    case 59:
                        return UpdateBoxShow;
                    case 60:
                        return SetMiniView;
                    case 61:
                        return OperNote3D;
                    case 62:
                        return EditCameraPostEffects;
                    case 63:
                        return EditCameraShot;
                    case 64:
                        return ViewOperation;
                    case 65:
                        return SwitchDisplay;
                    case 66:
                        return EditCurSelectNodes;
                    case 67:
                        return AddScene;
                    case 68:
                        return OnSelectChangeBy3D;
                    case 69:
                        return SetCameraShortcutViewType;
                    case 70:
                        return GetCurSelectArchiveNodes;
                    case 71:
                        return SetCameraHollowOutMask;
                    case 72:
                        return OptSublineSizeType;
                    case 73:
                        return EditChannelBoxNode;
                    case 74:
                        return OnTransformChangeBy3D;
                    case 75:
                        return DisplayLayerOperation;
                    case 76:
                        return CopyObject;
                    case 77:
                        return EditSublineInfo;
                    case 78:
                        return BindObject;
                    case 79:
                        return IKFKOperation;
                    case 80:
                        return GetIKFKData;
                    case 81:
                        return EditCreateSettings;
                    case 82:
                        return MaterialOperation;
                    case 83:
                        return AlignViewToSelected;
                    case 84:
                        return GetMaterialData;
                    case 85:
                        return SetIsPreviewPose;
                    case 87:
                        return CreateAIPic;
                    case 88:
                        return GetProjectInfo;
                    case 89:
                        return PropAnimationOperation;
                    case 90:
                        return SceneOperation;
                    case 91:
                        return EditConstraintNode;
                    case 92:
                        return AxisCubeOperation;
                    case 93:
                        return AIStatus;
                    case 94:
                        return TimeLineOperation;
                    case 95:
                        return EditLightLensFlare;
                    case 96:
                        return EditLightVolumetic;
                    case 97:
                        return LoadPofiPose;
                    case 98:
                        return BeginImportModel;
                    case 99:
                        return ImportModelState;
                    case 100:
                        return ImportModelDone;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Method> internalGetValueMap() {
                return internalValueMap;
            }

            Method(int i) {
                this.value = i;
            }
        }

        private Command(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        public Command(GeneratedMessageV3.Builder<?> builder, int i) {
            this(builder);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new Command();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CommandOuterClass.getCommandDescriptor();
        }

        @Override
        public int getMainValue() {
            return this.main_;
        }

        @Override
        public Method getMain() {
            Method valueOf = Method.valueOf(this.main_);
            return valueOf == null ? Method.UNRECOGNIZED : valueOf;
        }

        @Override
        public boolean hasDetails() {
            return this.details_ != null;
        }

        @Override
        public Any getDetails() {
            Any any = this.details_;
            return any == null ? Any.getDefaultInstance() : any;
        }

        @Override
        public AnyOrBuilder getDetailsOrBuilder() {
            return getDetails();
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.main_ != Method.Unknow.getNumber()) {
                codedOutputStream.writeEnum(1, this.main_);
            }
            if (this.details_ != null) {
                codedOutputStream.writeMessage(2, getDetails());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int enumSize = this.main_ != Method.Unknow.getNumber() ? 0 + CodedOutputStream.computeEnumSize(1, this.main_) : 0;
            if (this.details_ != null) {
                enumSize += CodedOutputStream.computeMessageSize(2, getDetails());
            }
            int serializedSize = enumSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Command)) {
                return super.equals(obj);
            }
            Command command = (Command) obj;
            if (this.main_ == command.main_ && hasDetails() == command.hasDetails()) {
                return (!hasDetails() || getDetails().equals(command.getDetails())) && this.unknownFields.equals(command.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hashCode = (((779 + getDescriptor().hashCode()) * 37) + 1) * 53 + this.main_;
            if (hasDetails()) {
                hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + getDetails().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
    }

    public static Descriptors.Descriptor getCommandDescriptor() {
        return internal_static_dalledor_Command_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getCommandFieldAccessorTable() {
        return internal_static_dalledor_Command_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
