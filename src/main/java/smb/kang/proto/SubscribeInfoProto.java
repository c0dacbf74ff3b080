package smb.kang.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SubscribeInfoProto extends
        GeneratedMessageLite<
                SubscribeInfoProto, SubscribeInfoProto.Builder> implements
        SubscribeInfoProtoOrBuilder {
    private SubscribeInfoProto() {
        gptUsePermission_ = "";
        gptUsage_ = "";
        diamondCount_ = "";
    }
    public static final int LICENSE_ID_FIELD_NUMBER = 1;
    private int licenseId_;
    /**
     * @return The licenseId.
     */
    @Override
    public int getLicenseId() {
        return licenseId_;
    }
    /**
     * @param value The licenseId to set.
     */
    private void setLicenseId(int value) {

        licenseId_ = value;
    }
    private void clearLicenseId() {

        licenseId_ = 0;
    }

    public static final int GPT_USE_PERMISSION_FIELD_NUMBER = 2;
    private String gptUsePermission_;
    /**
     * @return The gptUsePermission.
     */
    @Override
    public String getGptUsePermission() {
        return gptUsePermission_;
    }
    /**
     * @return The bytes for gptUsePermission.
     */
    @Override
    public ByteString
    getGptUsePermissionBytes() {
        return ByteString.copyFromUtf8(gptUsePermission_);
    }
    /**
     * @param value The gptUsePermission to set.
     */
    private void setGptUsePermission(
            String value) {
        value.getClass();

        gptUsePermission_ = value;
    }
    private void clearGptUsePermission() {

        gptUsePermission_ = getDefaultInstance().getGptUsePermission();
    }
    /**
     * @param value The bytes for gptUsePermission to set.
     */
    private void setGptUsePermissionBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gptUsePermission_ = value.toStringUtf8();

    }

    public static final int GPT_USAGE_FIELD_NUMBER = 3;
    private String gptUsage_;
    /**
     * @return The gptUsage.
     */
    @Override
    public String getGptUsage() {
        return gptUsage_;
    }
    /**
     * @return The bytes for gptUsage.
     */
    @Override
    public ByteString
    getGptUsageBytes() {
        return ByteString.copyFromUtf8(gptUsage_);
    }
    /**
     * @param value The gptUsage to set.
     */
    private void setGptUsage(
            String value) {
        value.getClass();

        gptUsage_ = value;
    }
    private void clearGptUsage() {

        gptUsage_ = getDefaultInstance().getGptUsage();
    }
    /**
     * @param value The bytes for gptUsage to set.
     */
    private void setGptUsageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gptUsage_ = value.toStringUtf8();

    }

    public static final int DIAMOND_COUNT_FIELD_NUMBER = 4;
    private String diamondCount_;
    /**
     * @return The diamondCount.
     */
    @Override
    public String getDiamondCount() {
        return diamondCount_;
    }
    /**
     * @return The bytes for diamondCount.
     */
    @Override
    public ByteString
    getDiamondCountBytes() {
        return ByteString.copyFromUtf8(diamondCount_);
    }
    /**
     * @param value The diamondCount to set.
     */
    private void setDiamondCount(
            String value) {
        value.getClass();

        diamondCount_ = value;
    }
    private void clearDiamondCount() {

        diamondCount_ = getDefaultInstance().getDiamondCount();
    }
    /**
     * @param value The bytes for diamondCount to set.
     */
    private void setDiamondCountBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        diamondCount_ = value.toStringUtf8();

    }

    // Static accessors used by the Builder to reach the private mutators.
    public static void clearDiamondCount2(SubscribeInfoProto proto) {
        proto.clearDiamondCount();
    }

    public static void clearGptUsage2(SubscribeInfoProto proto) {
        proto.clearGptUsage();
    }

    public static void clearGptUsePermission2(SubscribeInfoProto proto) {
        proto.clearGptUsePermission();
    }

    public static void clearLicenseId2(SubscribeInfoProto proto) {
        proto.clearLicenseId();
    }

    public static void setDiamondCount2(SubscribeInfoProto proto, String value) {
        proto.setDiamondCount(value);
    }

    public static void setDiamondCountBytes2(SubscribeInfoProto proto, ByteString value) {
        proto.setDiamondCountBytes(value);
    }

    public static void setGptUsage2(SubscribeInfoProto proto, String value) {
        proto.setGptUsage(value);
    }

    public static void setGptUsageBytes2(SubscribeInfoProto proto, ByteString value) {
        proto.setGptUsageBytes(value);
    }

    public static void setGptUsePermission2(SubscribeInfoProto proto, String value) {
        proto.setGptUsePermission(value);
    }

    public static void setGptUsePermissionBytes2(SubscribeInfoProto proto, ByteString value) {
        proto.setGptUsePermissionBytes(value);
    }

    public static void setLicenseId2(SubscribeInfoProto proto, int value) {
        proto.setLicenseId(value);
    }

    public static SubscribeInfoProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SubscribeInfoProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscribeInfoProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SubscribeInfoProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscribeInfoProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SubscribeInfoProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SubscribeInfoProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SubscribeInfoProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscribeInfoProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SubscribeInfoProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SubscribeInfoProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SubscribeInfoProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SubscribeInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static SubscribeInfoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SubscribeInfoProto, Builder> implements
            SubscribeInfoProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod when a new builder is requested.
        public Builder(int i) {
            this();
        }


        /**
         * @return The licenseId.
         */
        @Override
        public int getLicenseId() {
            return instance.getLicenseId();
        }
        /**
         * @param value The licenseId to set.
         * @return This builder for chaining.
         */
        public Builder setLicenseId(int value) {
            copyOnWrite();
            SubscribeInfoProto.setLicenseId2(instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLicenseId() {
            copyOnWrite();
            SubscribeInfoProto.clearLicenseId2(instance);
            return this;
        }

        /**
         * @return The gptUsePermission.
         */
        @Override
        public String getGptUsePermission() {
            return instance.getGptUsePermission();
        }
        /**
         * @return The bytes for gptUsePermission.
         */
        @Override
        public ByteString
        getGptUsePermissionBytes() {
            return instance.getGptUsePermissionBytes();
        }
        /**
         * @param value The gptUsePermission to set.
         * @return This builder for chaining.
         */
        public Builder setGptUsePermission(
                String value) {
            copyOnWrite();
            SubscribeInfoProto.setGptUsePermission2(instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearGptUsePermission() {
            copyOnWrite();
            SubscribeInfoProto.clearGptUsePermission2(instance);
            return this;
        }
        /**
         * @param value The bytes for gptUsePermission to set.
         * @return This builder for chaining.
         */
        public Builder setGptUsePermissionBytes(
                ByteString value) {
            copyOnWrite();
            SubscribeInfoProto.setGptUsePermissionBytes2(instance, value);
            return this;
        }

        /**
         * @return The gptUsage.
         */
        @Override
        public String getGptUsage() {
            return instance.getGptUsage();
        }
        /**
         * @return The bytes for gptUsage.
         */
        @Override
        public ByteString
        getGptUsageBytes() {
            return instance.getGptUsageBytes();
        }
        /**
         * @param value The gptUsage to set.
         * @return This builder for chaining.
         */
        public Builder setGptUsage(
                String value) {
            copyOnWrite();
            SubscribeInfoProto.setGptUsage2(instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearGptUsage() {
            copyOnWrite();
            SubscribeInfoProto.clearGptUsage2(instance);
            return this;
        }
        /**
         * @param value The bytes for gptUsage to set.
         * @return This builder for chaining.
         */
        public Builder setGptUsageBytes(
                ByteString value) {
            copyOnWrite();
            SubscribeInfoProto.setGptUsageBytes2(instance, value);
            return this;
        }

        /**
         * @return The diamondCount.
         */
        @Override
        public String getDiamondCount() {
            return instance.getDiamondCount();
        }
        /**
         * @return The bytes for diamondCount.
         */
        @Override
        public ByteString
        getDiamondCountBytes() {
            return instance.getDiamondCountBytes();
        }
        /**
         * @param value The diamondCount to set.
         * @return This builder for chaining.
         */
        public Builder setDiamondCount(
                String value) {
            copyOnWrite();
            SubscribeInfoProto.setDiamondCount2(instance, value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearDiamondCount() {
            copyOnWrite();
            SubscribeInfoProto.clearDiamondCount2(instance);
            return this;
        }
        /**
         * @param value The bytes for diamondCount to set.
         * @return This builder for chaining.
         */
        public Builder setDiamondCountBytes(
                ByteString value) {
            copyOnWrite();
            SubscribeInfoProto.setDiamondCountBytes2(instance, value);
            return this;
        }

    }
    // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke.
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"licenseId_", "gptUsePermission_", "gptUsage_", "diamondCount_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u0208\u0003\u0208\u0004\u0208", objects);
            }
            case 3: {
                return new SubscribeInfoProto();
            }
            case 4: {
                return new Builder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<SubscribeInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SubscribeInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SubscribeInfoProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final SubscribeInfoProto DEFAULT_INSTANCE;
    static {
        SubscribeInfoProto defaultInstance = new SubscribeInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SubscribeInfoProto.class, defaultInstance);
    }

    public static SubscribeInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SubscribeInfoProto> PARSER;

    public static Parser<SubscribeInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
