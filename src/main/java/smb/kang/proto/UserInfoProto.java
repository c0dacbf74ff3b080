package smb.kang.proto;

public  final class UserInfoProto extends
        com.google.protobuf.GeneratedMessageLite<
                UserInfoProto, UserInfoProto.Builder> implements
        UserInfoProtoOrBuilder {
  private UserInfoProto() {
    gtp3Count_ = "";
    gtp4Count_ = "";
    lookAdsTime_ = "";
  }
  public static final int GTP3COUNT_FIELD_NUMBER = 1;
  private java.lang.String gtp3Count_;
  @java.lang.Override
  public java.lang.String getGtp3Count() {
    return gtp3Count_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGtp3CountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gtp3Count_);
  }
  private void setGtp3Count(
      java.lang.String value) {
    value.getClass();
    
    gtp3Count_ = value;
  }
  private void clearGtp3Count() {
    
    gtp3Count_ = getDefaultInstance().getGtp3Count();
  }
  private void setGtp3CountBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    gtp3Count_ = value.toStringUtf8();
  }

  public static final int GTP4COUNT_FIELD_NUMBER = 2;
  private java.lang.String gtp4Count_;
  @java.lang.Override
  public java.lang.String getGtp4Count() {
    return gtp4Count_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getGtp4CountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gtp4Count_);
  }
  private void setGtp4Count(
      java.lang.String value) {
    value.getClass();
    
    gtp4Count_ = value;
  }
  private void clearGtp4Count() {
    
    gtp4Count_ = getDefaultInstance().getGtp4Count();
  }
  private void setGtp4CountBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    gtp4Count_ = value.toStringUtf8();
  }

  public static final int GPT35TOTALFREE_FIELD_NUMBER = 3;
  private int gpt35TotalFree_;
  @java.lang.Override
  public int getGpt35TotalFree() {
    return gpt35TotalFree_;
  }
  private void setGpt35TotalFree(int value) {
    
    gpt35TotalFree_ = value;
  }
  private void clearGpt35TotalFree() {
    
    gpt35TotalFree_ = 0;
  }

  public static final int GPT4TOTALFREE_FIELD_NUMBER = 4;
  private int gpt4TotalFree_;
  @java.lang.Override
  public int getGpt4TotalFree() {
    return gpt4TotalFree_;
  }
  private void setGpt4TotalFree(int value) {
    
    gpt4TotalFree_ = value;
  }
  private void clearGpt4TotalFree() {
    
    gpt4TotalFree_ = 0;
  }

  public static final int ISVIP_FIELD_NUMBER = 5;
  private boolean isVip_;
  @java.lang.Override
  public boolean getIsVip() {
    return isVip_;
  }
  private void setIsVip(boolean value) {
    
    isVip_ = value;
  }
  private void clearIsVip() {
    
    isVip_ = false;
  }

  public static final int LOOKADSTIME_FIELD_NUMBER = 6;
  private java.lang.String lookAdsTime_;
  @java.lang.Override
  public java.lang.String getLookAdsTime() {
    return lookAdsTime_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLookAdsTimeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lookAdsTime_);
  }
  private void setLookAdsTime(
      java.lang.String value) {
    value.getClass();
    
    lookAdsTime_ = value;
  }
  private void clearLookAdsTime() {
    
    lookAdsTime_ = getDefaultInstance().getLookAdsTime();
  }
  private void setLookAdsTimeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    
    lookAdsTime_ = value.toStringUtf8();
  }

  public static final int DIAMOND_FIELD_NUMBER = 7;
  private int diamond_;
  @java.lang.Override
  public int getDiamond() {
    return diamond_;
  }
  private void setDiamond(int value) {
    
    diamond_ = value;
  }
  private void clearDiamond() {
    
    diamond_ = 0;
  }

  public static final int ISTTSMODEL_FIELD_NUMBER = 8;
  private boolean isTtsModel_;
  @java.lang.Override
  public boolean getIsTtsModel() {
    return isTtsModel_;
  }
  private void setIsTtsModel(boolean value) {
    
    isTtsModel_ = value;
  }
  private void clearIsTtsModel() {
    
    isTtsModel_ = false;
  }

  public static final int DIALOGCONFIG_FIELD_NUMBER = 9;
  private DialogConfigProto dialogConfig_;
  @java.lang.Override
  public boolean hasDialogConfig() {
    return dialogConfig_ != null;
  }
  @java.lang.Override
  public DialogConfigProto getDialogConfig() {
    return dialogConfig_ == null ? DialogConfigProto.getDefaultInstance() : dialogConfig_;
  }
  private void setDialogConfig(DialogConfigProto value) {
    value.getClass();
    dialogConfig_ = value;
    
    }
  private void mergeDialogConfig(DialogConfigProto value) {
    value.getClass();
    if (dialogConfig_ != null &&
        dialogConfig_ != DialogConfigProto.getDefaultInstance()) {
      dialogConfig_ =
              DialogConfigProto.newBuilder(dialogConfig_).mergeFrom(value).buildPartial();
    } else {
      dialogConfig_ = value;
    }
    
  }
  private void clearDialogConfig() {
    dialogConfig_ = null;
    
  }

  public static final int ROOMID_FIELD_NUMBER = 10;
  private int roomId_;
  @java.lang.Override
  public int getRoomId() {
    return roomId_;
  }
  private void setRoomId(int value) {
    
    roomId_ = value;
  }
  private void clearRoomId() {
    
    roomId_ = 0;
  }

  public static final int IMAGE2VIDEOFREETIMES_FIELD_NUMBER = 11;
  private int image2VideoFreeTimes_;
  @java.lang.Override
  public int getImage2VideoFreeTimes() {
    return image2VideoFreeTimes_;
  }
  private void setImage2VideoFreeTimes(int value) {
    
    image2VideoFreeTimes_ = value;
  }
  private void clearImage2VideoFreeTimes() {
    
    image2VideoFreeTimes_ = 0;
  }

  public static final int IMAGE2VIDEOCUSTOMFREETIMES_FIELD_NUMBER = 12;
  private int image2VideoCustomFreeTimes_;
  @java.lang.Override
  public int getImage2VideoCustomFreeTimes() {
    return image2VideoCustomFreeTimes_;
  }
  private void setImage2VideoCustomFreeTimes(int value) {
    
    image2VideoCustomFreeTimes_ = value;
  }
  private void clearImage2VideoCustomFreeTimes() {
    
    image2VideoCustomFreeTimes_ = 0;
  }

  public static final int VIDEOEXTENDCUSTOMFREETIMES_FIELD_NUMBER = 13;
  private int videoExtendCustomFreeTimes_;
  @java.lang.Override
  public int getVideoExtendCustomFreeTimes() {
    return videoExtendCustomFreeTimes_;
  }
  private void setVideoExtendCustomFreeTimes(int value) {
    
    videoExtendCustomFreeTimes_ = value;
  }
  private void clearVideoExtendCustomFreeTimes() {
    
    videoExtendCustomFreeTimes_ = 0;
  }

  public static UserInfoProto parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static UserInfoProto parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfoProto parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static UserInfoProto parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfoProto parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static UserInfoProto parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfoProto parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static UserInfoProto parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfoProto parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfoProto parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfoProto parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static UserInfoProto parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserInfoProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  UserInfoProto, UserInfoProto.Builder> implements
          UserInfoProtoOrBuilder {
    // Construct using UserInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getGtp3Count() {
      return instance.getGtp3Count();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGtp3CountBytes() {
      return instance.getGtp3CountBytes();
    }
    public Builder setGtp3Count(
            java.lang.String value) {
      copyOnWrite();
      instance.setGtp3Count(value);
      return this;
    }
    public Builder clearGtp3Count() {
      copyOnWrite();
      instance.clearGtp3Count();
      return this;
    }
    public Builder setGtp3CountBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGtp3CountBytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getGtp4Count() {
      return instance.getGtp4Count();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGtp4CountBytes() {
      return instance.getGtp4CountBytes();
    }
    public Builder setGtp4Count(
            java.lang.String value) {
      copyOnWrite();
      instance.setGtp4Count(value);
      return this;
    }
    public Builder clearGtp4Count() {
      copyOnWrite();
      instance.clearGtp4Count();
      return this;
    }
    public Builder setGtp4CountBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGtp4CountBytes(value);
      return this;
    }

    @java.lang.Override
    public int getGpt35TotalFree() {
      return instance.getGpt35TotalFree();
    }
    public Builder setGpt35TotalFree(int value) {
      copyOnWrite();
      instance.setGpt35TotalFree(value);
      return this;
    }
    public Builder clearGpt35TotalFree() {
      copyOnWrite();
      instance.clearGpt35TotalFree();
      return this;
    }

    @java.lang.Override
    public int getGpt4TotalFree() {
      return instance.getGpt4TotalFree();
    }
    public Builder setGpt4TotalFree(int value) {
      copyOnWrite();
      instance.setGpt4TotalFree(value);
      return this;
    }
    public Builder clearGpt4TotalFree() {
      copyOnWrite();
      instance.clearGpt4TotalFree();
      return this;
    }

    @java.lang.Override
    public boolean getIsVip() {
      return instance.getIsVip();
    }
    public Builder setIsVip(boolean value) {
      copyOnWrite();
      instance.setIsVip(value);
      return this;
    }
    public Builder clearIsVip() {
      copyOnWrite();
      instance.clearIsVip();
      return this;
    }

    @java.lang.Override
    public java.lang.String getLookAdsTime() {
      return instance.getLookAdsTime();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLookAdsTimeBytes() {
      return instance.getLookAdsTimeBytes();
    }
    public Builder setLookAdsTime(
            java.lang.String value) {
      copyOnWrite();
      instance.setLookAdsTime(value);
      return this;
    }
    public Builder clearLookAdsTime() {
      copyOnWrite();
      instance.clearLookAdsTime();
      return this;
    }
    public Builder setLookAdsTimeBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLookAdsTimeBytes(value);
      return this;
    }

    @java.lang.Override
    public int getDiamond() {
      return instance.getDiamond();
    }
    public Builder setDiamond(int value) {
      copyOnWrite();
      instance.setDiamond(value);
      return this;
    }
    public Builder clearDiamond() {
      copyOnWrite();
      instance.clearDiamond();
      return this;
    }

    @java.lang.Override
    public boolean getIsTtsModel() {
      return instance.getIsTtsModel();
    }
    public Builder setIsTtsModel(boolean value) {
      copyOnWrite();
      instance.setIsTtsModel(value);
      return this;
    }
    public Builder clearIsTtsModel() {
      copyOnWrite();
      instance.clearIsTtsModel();
      return this;
    }

    @java.lang.Override
    public boolean hasDialogConfig() {
      return instance.hasDialogConfig();
    }
    @java.lang.Override
    public DialogConfigProto getDialogConfig() {
      return instance.getDialogConfig();
    }
    public Builder setDialogConfig(DialogConfigProto value) {
      copyOnWrite();
      instance.setDialogConfig(value);
      return this;
    }
    public Builder setDialogConfig(
            DialogConfigProto.Builder builderForValue) {
      copyOnWrite();
      instance.setDialogConfig(builderForValue.build());
      return this;
    }
    public Builder mergeDialogConfig(DialogConfigProto value) {
      copyOnWrite();
      instance.mergeDialogConfig(value);
      return this;
    }
    public Builder clearDialogConfig() {  copyOnWrite();
      instance.clearDialogConfig();
      return this;
    }

    @java.lang.Override
    public int getRoomId() {
      return instance.getRoomId();
    }
    public Builder setRoomId(int value) {
      copyOnWrite();
      instance.setRoomId(value);
      return this;
    }
    public Builder clearRoomId() {
      copyOnWrite();
      instance.clearRoomId();
      return this;
    }

    @java.lang.Override
    public int getImage2VideoFreeTimes() {
      return instance.getImage2VideoFreeTimes();
    }
    public Builder setImage2VideoFreeTimes(int value) {
      copyOnWrite();
      instance.setImage2VideoFreeTimes(value);
      return this;
    }
    public Builder clearImage2VideoFreeTimes() {
      copyOnWrite();
      instance.clearImage2VideoFreeTimes();
      return this;
    }

    @java.lang.Override
    public int getImage2VideoCustomFreeTimes() {
      return instance.getImage2VideoCustomFreeTimes();
    }
    public Builder setImage2VideoCustomFreeTimes(int value) {
      copyOnWrite();
      instance.setImage2VideoCustomFreeTimes(value);
      return this;
    }
    public Builder clearImage2VideoCustomFreeTimes() {
      copyOnWrite();
      instance.clearImage2VideoCustomFreeTimes();
      return this;
    }

    @java.lang.Override
    public int getVideoExtendCustomFreeTimes() {
      return instance.getVideoExtendCustomFreeTimes();
    }
    public Builder setVideoExtendCustomFreeTimes(int value) {
      copyOnWrite();
      instance.setVideoExtendCustomFreeTimes(value);
      return this;
    }
    public Builder clearVideoExtendCustomFreeTimes() {
      copyOnWrite();
      instance.clearVideoExtendCustomFreeTimes();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserInfoProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
                "gtp3Count_",
                "gtp4Count_",
                "gpt35TotalFree_",
                "gpt4TotalFree_",
                "isVip_",
                "lookAdsTime_",
                "diamond_",
                "isTtsModel_",
                "dialogConfig_",
                "roomId_",
                "image2VideoFreeTimes_",
                "image2VideoCustomFreeTimes_",
                "videoExtendCustomFreeTimes_",
        };
        // Encoded field layout for the lite runtime, one entry per field above
        java.lang.String info =
                "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u0004\u0004\u0004\u0005\u0007\u0006\u0208\u0007\u0004\b\u0007\t\t\n\u0004\u000b" +
                "\u0004\f\u0004\r\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserInfoProto> parser = PARSER;
        if (parser == null) {
          synchronized (UserInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<UserInfoProto>(
                              DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final UserInfoProto DEFAULT_INSTANCE;
  static {
    UserInfoProto defaultInstance = new UserInfoProto();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserInfoProto.class, defaultInstance);
  }

  public static UserInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserInfoProto> PARSER;

  public static com.google.protobuf.Parser<UserInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
