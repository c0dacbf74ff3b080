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

public final class DialogConfigProto extends GeneratedMessageLite<DialogConfigProto, DialogConfigProto.Builder> implements DialogConfigProtoOrBuilder {
   public static final int BUTTONBG_FIELD_NUMBER = 8;
   public static final int BUTTONTEXT_FIELD_NUMBER = 7;
   public static final int DESC_FIELD_NUMBER = 5;
   public static final int DIALOGBG_FIELD_NUMBER = 2;
   private static final DialogConfigProto DEFAULT_INSTANCE = new DialogConfigProto();
   public static final int DISCOUNTOFF_FIELD_NUMBER = 4;
   public static final int ENABLE_FIELD_NUMBER = 1;
   public static final int GO_APP_ANDROID_FIELD_NUMBER = 9;
   public static final int INFO_FIELD_NUMBER = 6;
   private static volatile Parser<DialogConfigProto> PARSER;
   public static final int TITLE_FIELD_NUMBER = 3;
   private int enable_;
   private String dialogBg_ = "";
   private String title_ = "";
   private String discountOff_ = "";
   private String desc_ = "";
   private String info_ = "";
   private String buttonText_ = "";
   private String buttonBg_ = "";
   private String goAppAndroid_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(DialogConfigProto.class, DEFAULT_INSTANCE);
   }

   private DialogConfigProto() {
   }

   private void clearButtonBg() {
      this.buttonBg_ = getDefaultInstance().getButtonBg();
   }

   private void clearButtonText() {
      this.buttonText_ = getDefaultInstance().getButtonText();
   }

   private void clearDesc() {
      this.desc_ = getDefaultInstance().getDesc();
   }

   private void clearDialogBg() {
      this.dialogBg_ = getDefaultInstance().getDialogBg();
   }

   private void clearDiscountOff() {
      this.discountOff_ = getDefaultInstance().getDiscountOff();
   }

   private void clearEnable() {
      this.enable_ = 0;
   }

   private void clearGoAppAndroid() {
      this.goAppAndroid_ = getDefaultInstance().getGoAppAndroid();
   }

   private void clearInfo() {
      this.info_ = getDefaultInstance().getInfo();
   }

   private void clearTitle() {
      this.title_ = getDefaultInstance().getTitle();
   }

   public static DialogConfigProto defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public static DialogConfigProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DialogConfigProto.Builder newBuilder() {
      return (DialogConfigProto.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DialogConfigProto.Builder newBuilder(DialogConfigProto prototype) {
      return (DialogConfigProto.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DialogConfigProto parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DialogConfigProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DialogConfigProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DialogConfigProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DialogConfigProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DialogConfigProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DialogConfigProto parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DialogConfigProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DialogConfigProto parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DialogConfigProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DialogConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DialogConfigProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<DialogConfigProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setButtonBg(String value) {
      value.getClass();
      this.buttonBg_ = value;
   }

   private void setButtonBgBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.buttonBg_ = value.toStringUtf8();
   }

   private void setButtonText(String value) {
      value.getClass();
      this.buttonText_ = value;
   }

   private void setButtonTextBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.buttonText_ = value.toStringUtf8();
   }

   private void setDesc(String value) {
      value.getClass();
      this.desc_ = value;
   }

   private void setDescBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.desc_ = value.toStringUtf8();
   }

   private void setDialogBg(String value) {
      value.getClass();
      this.dialogBg_ = value;
   }

   private void setDialogBgBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.dialogBg_ = value.toStringUtf8();
   }

   private void setDiscountOff(String value) {
      value.getClass();
      this.discountOff_ = value;
   }

   private void setDiscountOffBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.discountOff_ = value.toStringUtf8();
   }

   private void setEnable(int value) {
      this.enable_ = value;
   }

   private void setGoAppAndroid(String value) {
      value.getClass();
      this.goAppAndroid_ = value;
   }

   private void setGoAppAndroidBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.goAppAndroid_ = value.toStringUtf8();
   }

   private void setInfo(String value) {
      value.getClass();
      this.info_ = value;
   }

   private void setInfoBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.info_ = value.toStringUtf8();
   }

   private void setTitle(String value) {
      value.getClass();
      this.title_ = value;
   }

   private void setTitleBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.title_ = value.toStringUtf8();
   }

   // Static accessors through which the Builder reaches the private mutators.
   public static void eraseButtonBg(DialogConfigProto proto) {
      proto.clearButtonBg();
   }

   public static void eraseButtonText(DialogConfigProto proto) {
      proto.clearButtonText();
   }

   public static void eraseDesc(DialogConfigProto proto) {
      proto.clearDesc();
   }

   public static void eraseDialogBg(DialogConfigProto proto) {
      proto.clearDialogBg();
   }

   public static void eraseDiscountOff(DialogConfigProto proto) {
      proto.clearDiscountOff();
   }

   public static void eraseEnable(DialogConfigProto proto) {
      proto.clearEnable();
   }

   public static void eraseGoAppAndroid(DialogConfigProto proto) {
      proto.clearGoAppAndroid();
   }

   public static void eraseInfo(DialogConfigProto proto) {
      proto.clearInfo();
   }

   public static void eraseTitle(DialogConfigProto proto) {
      proto.clearTitle();
   }

   public static void assignButtonBg(DialogConfigProto proto, String value) {
      proto.setButtonBg(value);
   }

   public static void assignButtonBgBytes(DialogConfigProto proto, ByteString value) {
      proto.setButtonBgBytes(value);
   }

   public static void assignButtonText(DialogConfigProto proto, String value) {
      proto.setButtonText(value);
   }

   public static void assignButtonTextBytes(DialogConfigProto proto, ByteString value) {
      proto.setButtonTextBytes(value);
   }

   public static void assignDesc(DialogConfigProto proto, String value) {
      proto.setDesc(value);
   }

   public static void assignDescBytes(DialogConfigProto proto, ByteString value) {
      proto.setDescBytes(value);
   }

   public static void assignDialogBg(DialogConfigProto proto, String value) {
      proto.setDialogBg(value);
   }

   public static void assignDialogBgBytes(DialogConfigProto proto, ByteString value) {
      proto.setDialogBgBytes(value);
   }

   public static void assignDiscountOff(DialogConfigProto proto, String value) {
      proto.setDiscountOff(value);
   }

   public static void assignDiscountOffBytes(DialogConfigProto proto, ByteString value) {
      proto.setDiscountOffBytes(value);
   }

   public static void assignEnable(DialogConfigProto proto, int value) {
      proto.setEnable(value);
   }

   public static void assignGoAppAndroid(DialogConfigProto proto, String value) {
      proto.setGoAppAndroid(value);
   }

   public static void assignGoAppAndroidBytes(DialogConfigProto proto, ByteString value) {
      proto.setGoAppAndroidBytes(value);
   }

   public static void assignInfo(DialogConfigProto proto, String value) {
      proto.setInfo(value);
   }

   public static void assignInfoBytes(DialogConfigProto proto, ByteString value) {
      proto.setInfoBytes(value);
   }

   public static void assignTitle(DialogConfigProto proto, String value) {
      proto.setTitle(value);
   }

   public static void assignTitleBytes(DialogConfigProto proto, ByteString value) {
      proto.setTitleBytes(value);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DialogConfigProto();
      case NEW_BUILDER:
         return new DialogConfigProto.Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"enable_", "dialogBg_", "title_", "discountOff_", "desc_", "info_", "buttonText_", "buttonBg_", "goAppAndroid_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<DialogConfigProto> parser = PARSER;
         if (parser == null) {
            synchronized (DialogConfigProto.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public String getButtonBg() {
      return this.buttonBg_;
   }

   @Override
   public ByteString getButtonBgBytes() {
      return ByteString.copyFromUtf8(this.buttonBg_);
   }

   @Override
   public String getButtonText() {
      return this.buttonText_;
   }

   @Override
   public ByteString getButtonTextBytes() {
      return ByteString.copyFromUtf8(this.buttonText_);
   }

   @Override
   public String getDesc() {
      return this.desc_;
   }

   @Override
   public ByteString getDescBytes() {
      return ByteString.copyFromUtf8(this.desc_);
   }

   @Override
   public String getDialogBg() {
      return this.dialogBg_;
   }

   @Override
   public ByteString getDialogBgBytes() {
      return ByteString.copyFromUtf8(this.dialogBg_);
   }

   @Override
   public String getDiscountOff() {
      return this.discountOff_;
   }

   @Override
   public ByteString getDiscountOffBytes() {
      return ByteString.copyFromUtf8(this.discountOff_);
   }

   @Override
   public int getEnable() {
      return this.enable_;
   }

   @Override
   public String getGoAppAndroid() {
      return this.goAppAndroid_;
   }

   @Override
   public ByteString getGoAppAndroidBytes() {
      return ByteString.copyFromUtf8(this.goAppAndroid_);
   }

   @Override
   public String getInfo() {
      return this.info_;
   }

   @Override
   public ByteString getInfoBytes() {
      return ByteString.copyFromUtf8(this.info_);
   }

   @Override
   public String getTitle() {
      return this.title_;
   }

   @Override
   public ByteString getTitleBytes() {
      return ByteString.copyFromUtf8(this.title_);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DialogConfigProto, DialogConfigProto.Builder> implements DialogConfigProtoOrBuilder {
      private Builder() {
         super(DialogConfigProto.defaultInstanceForBuilder());
      }

      public DialogConfigProto.Builder clearButtonBg() {
         this.copyOnWrite();
         DialogConfigProto.eraseButtonBg(this.instance);
         return this;
      }

      public DialogConfigProto.Builder clearButtonText() {
         this.copyOnWrite();
         DialogConfigProto.eraseButtonText(this.instance);
         return this;
      }

      public DialogConfigProto.Builder clearDesc() {
         this.copyOnWrite();
         DialogConfigProto.eraseDesc(this.instance);
         return this;
      }

      public DialogConfigProto.Builder clearDialogBg() {
         this.copyOnWrite();
         DialogConfigProto.eraseDialogBg(this.instance);
         return this;
      }

      public DialogConfigProto.Builder clearDiscountOff() {
         this.copyOnWrite();
         DialogConfigProto.eraseDiscountOff(this.instance);
         return this;
      }

      public DialogConfigProto.Builder clearEnable() {
         this.copyOnWrite();
         DialogConfigProto.eraseEnable(this.instance);
         return this;
      }

      public DialogConfigProto.Builder clearGoAppAndroid() {
         this.copyOnWrite();
         DialogConfigProto.eraseGoAppAndroid(this.instance);
         return this;
      }

      public DialogConfigProto.Builder clearInfo() {
         this.copyOnWrite();
         DialogConfigProto.eraseInfo(this.instance);
         return this;
      }

      public DialogConfigProto.Builder clearTitle() {
         this.copyOnWrite();
         DialogConfigProto.eraseTitle(this.instance);
         return this;
      }

      @Override
      public String getButtonBg() {
         return this.instance.getButtonBg();
      }

      @Override
      public ByteString getButtonBgBytes() {
         return this.instance.getButtonBgBytes();
      }

      @Override
      public String getButtonText() {
         return this.instance.getButtonText();
      }

      @Override
      public ByteString getButtonTextBytes() {
         return this.instance.getButtonTextBytes();
      }

      @Override
      public String getDesc() {
         return this.instance.getDesc();
      }

      @Override
      public ByteString getDescBytes() {
         return this.instance.getDescBytes();
      }

      @Override
      public String getDialogBg() {
         return this.instance.getDialogBg();
      }

      @Override
      public ByteString getDialogBgBytes() {
         return this.instance.getDialogBgBytes();
      }

      @Override
      public String getDiscountOff() {
         return this.instance.getDiscountOff();
      }

      @Override
      public ByteString getDiscountOffBytes() {
         return this.instance.getDiscountOffBytes();
      }

      @Override
      public int getEnable() {
         return this.instance.getEnable();
      }

      @Override
      public String getGoAppAndroid() {
         return this.instance.getGoAppAndroid();
      }

      @Override
      public ByteString getGoAppAndroidBytes() {
         return this.instance.getGoAppAndroidBytes();
      }

      @Override
      public String getInfo() {
         return this.instance.getInfo();
      }

      @Override
      public ByteString getInfoBytes() {
         return this.instance.getInfoBytes();
      }

      @Override
      public String getTitle() {
         return this.instance.getTitle();
      }

      @Override
      public ByteString getTitleBytes() {
         return this.instance.getTitleBytes();
      }

      public DialogConfigProto.Builder setButtonBg(String value) {
         this.copyOnWrite();
         DialogConfigProto.assignButtonBg(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setButtonBgBytes(ByteString value) {
         this.copyOnWrite();
         DialogConfigProto.assignButtonBgBytes(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setButtonText(String value) {
         this.copyOnWrite();
         DialogConfigProto.assignButtonText(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setButtonTextBytes(ByteString value) {
         this.copyOnWrite();
         DialogConfigProto.assignButtonTextBytes(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setDesc(String value) {
         this.copyOnWrite();
         DialogConfigProto.assignDesc(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setDescBytes(ByteString value) {
         this.copyOnWrite();
         DialogConfigProto.assignDescBytes(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setDialogBg(String value) {
         this.copyOnWrite();
         DialogConfigProto.assignDialogBg(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setDialogBgBytes(ByteString value) {
         this.copyOnWrite();
         DialogConfigProto.assignDialogBgBytes(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setDiscountOff(String value) {
         this.copyOnWrite();
         DialogConfigProto.assignDiscountOff(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setDiscountOffBytes(ByteString value) {
         this.copyOnWrite();
         DialogConfigProto.assignDiscountOffBytes(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setEnable(int value) {
         this.copyOnWrite();
         DialogConfigProto.assignEnable(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setGoAppAndroid(String value) {
         this.copyOnWrite();
         DialogConfigProto.assignGoAppAndroid(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setGoAppAndroidBytes(ByteString value) {
         this.copyOnWrite();
         DialogConfigProto.assignGoAppAndroidBytes(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setInfo(String value) {
         this.copyOnWrite();
         DialogConfigProto.assignInfo(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setInfoBytes(ByteString value) {
         this.copyOnWrite();
         DialogConfigProto.assignInfoBytes(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setTitle(String value) {
         this.copyOnWrite();
         DialogConfigProto.assignTitle(this.instance, value);
         return this;
      }

      public DialogConfigProto.Builder setTitleBytes(ByteString value) {
         this.copyOnWrite();
         DialogConfigProto.assignTitleBytes(this.instance, value);
         return this;
      }

      public Builder(int unused) {
         this();
      }
   }
}
