/*
 * Returns each char unchanged; CharMapper.IDENTITY holds the instance that andThen and compose
 * skip.
 */
package com.vladsch.flexmark.util.sequence.mappers;

public final class IdentityCharMapper implements CharMapper {
    @Override
    public final char map(char t) {
        return CharMapper.identityMap(t);
    }
}
