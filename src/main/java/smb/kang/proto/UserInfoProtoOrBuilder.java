/*
 * Read-only accessor contract shared by the generated protobuf-lite user info message and its
 * builder, in the MessageLiteOrBuilder pattern: scalar counters and flags, three string fields
 * each also exposed as a raw ByteString, and one nested DialogConfigProto message whose presence
 * hasDialogConfig reports.
 */
package smb.kang.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserInfoProtoOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    DialogConfigProto getDialogConfig();

    int getDiamond();

    int getGpt35TotalFree();

    int getGpt4TotalFree();

    String getGtp3Count();

    ByteString getGtp3CountBytes();

    String getGtp4Count();

    ByteString getGtp4CountBytes();

    int getImage2VideoCustomFreeTimes();

    int getImage2VideoFreeTimes();

    boolean getIsTtsModel();

    boolean getIsVip();

    String getLookAdsTime();

    ByteString getLookAdsTimeBytes();

    int getRoomId();

    int getVideoExtendCustomFreeTimes();

    boolean hasDialogConfig();

    @Override
    boolean isInitialized();
}
