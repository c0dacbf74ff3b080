/*
 * Fixes the multimap's collection type to List and adds no members.
 */
package de.greenrobot.common;

import java.util.List;

public class ListMap<K, V> extends AbstractMultimap<K, V, List<V>> {
}
