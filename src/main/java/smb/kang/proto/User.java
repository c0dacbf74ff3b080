/*
 * Non-instantiable holder class with an extension hook that registers nothing.
 */
package smb.kang.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class User {
    private User() {
    }
    /**
     * Leaves the given registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

}
