/*
 * Keeps a HashMap from each key to its list node next to the inherited linked list, so lookups by
 * key no longer walk the list. The override of findNode sends every inherited lookup through this
 * map, which means putIfAbsent and remove must keep the map and the list in step.
 */
package app.collections;

import java.util.HashMap;
import java.util.Map;

public class HashedSafeIterableMap extends SafeIterableMap
{
    private HashMap<Object, SafeIterableMap.Node> map;

    public HashedSafeIterableMap()
    {
        this.map = new HashMap<>();
    }

    public boolean contains(Object key)
    {
        return this.map.containsKey(key);
    }

    @Override
    protected SafeIterableMap.Node findNode(Object key)
    {
        return this.map.get(key);
    }

    @Override
    public Object putIfAbsent(Object key, Object value)
    {
        SafeIterableMap.Node node = findNode(key);
        if (node != null) {
            return node.value;
        }
        this.map.put(key, addNode(key, value));
        return null;
    }

    @Override
    public Object remove(Object key)
    {
        // This runs first because super.remove finds the node through the overridden findNode,
        // which reads this.map; dropping the key earlier would make it find nothing.
        Object removed = super.remove(key);
        this.map.remove(key);
        return removed;
    }

    // Entry added just before the given key, or null if the key is absent
    public Map.Entry previousEntry(Object key)
    {
        if (contains(key)) {
            return this.map.get(key).prev;
        }
        return null;
    }
}
