package smb.kang.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder; string fields come in a String getter and
 * a ByteString getter holding the same text as UTF-8 bytes.
 */
public interface DialogConfigProtoOrBuilder
        extends MessageLiteOrBuilder {

    /**
     * Narrows the inherited method so callers see it on this type without casting.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * True when all required fields are set; it matters only if required fields exist.
     */
    @Override
    boolean isInitialized();

    /**
     * @return The enable.
     */
    int getEnable();

    /**
     * @return The title.
     */
    String getTitle();
    /**
     * @return The bytes for title.
     */
    ByteString
    getTitleBytes();

    /**
     * @return The info.
     */
    String getInfo();
    /**
     * @return The bytes for info.
     */
    ByteString
    getInfoBytes();

    /**
     * @return The goAppAndroid.
     */
    String getGoAppAndroid();
    /**
     * @return The bytes for goAppAndroid.
     */
    ByteString
    getGoAppAndroidBytes();

    /**
     * @return The desc.
     */
    String getDesc();
    /**
     * @return The bytes for desc.
     */
    ByteString
    getDescBytes();

    /**
     * @return The dialogBg.
     */
    String getDialogBg();
    /**
     * @return The bytes for dialogBg.
     */
    ByteString
    getDialogBgBytes();

    /**
     * @return The discountOff.
     */
    String getDiscountOff();
    /**
     * @return The bytes for discountOff.
     */
    ByteString
    getDiscountOffBytes();

    /**
     * @return The buttonText.
     */
    String getButtonText();
    /**
     * @return The bytes for buttonText.
     */
    ByteString
    getButtonTextBytes();

    /**
     * @return The buttonBg.
     */
    String getButtonBg();
    /**
     * @return The bytes for buttonBg.
     */
    ByteString
    getButtonBgBytes();
}
