package org.commonmark.ext.heading.anchor;

/**
 * Generate an ID for a {@link Heading} node.
 */
public class IdGenerator {

    /**
     * The builder declares no members and holds no settings.
     */
    public static class Builder {
    }
}
