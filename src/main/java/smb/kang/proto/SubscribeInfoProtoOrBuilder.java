package smb.kang.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by SubscribeInfoProto and its Builder, so code can read fields from either
 * without building.
 */
public interface SubscribeInfoProtoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Gives the empty instance that parsing and builders start from.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * @return The licenseId.
     */
    int getLicenseId();

    /**
     * @return The gptUsePermission.
     */
    String getGptUsePermission();
    /**
     * @return The bytes for gptUsePermission.
     */
    ByteString
    getGptUsePermissionBytes();

    /**
     * @return The gptUsage.
     */
    String getGptUsage();
    /**
     * @return The bytes for gptUsage.
     */
    ByteString
    getGptUsageBytes();

    /**
     * @return The diamondCount.
     */
    String getDiamondCount();
    /**
     * @return The bytes for diamondCount.
     */
    ByteString
    getDiamondCountBytes();
}
