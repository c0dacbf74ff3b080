/*
 * Chains two mappers. Mode 0, which compose passes, applies second and then first. Any other mode,
 * such as the 1 from andThen, applies first and then second.
 */
package com.vladsch.flexmark.util.sequence.mappers;

public final class CombinedCharMapper implements CharMapper {
    public final int mode;
    public final CharMapper first;
    public final CharMapper second;

    public CombinedCharMapper(CharMapper first, CharMapper second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final char map(char t) {
        switch (mode) {
            case 0:
                return CharMapper.applyCompose(first, second, t);
            default:
                return CharMapper.applyAndThen(first, second, t);
        }
    }
}
