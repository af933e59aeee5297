package app.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a HashMap from key to node beside the list, so findNode is a hash lookup instead of a
 * walk. Order still comes from the list.
 */
public class HashedSafeIterableMap extends SafeIterableMap
{
    private HashMap map;

    public HashedSafeIterableMap()
    {
        this.map = new HashMap();
    }

    public boolean contains(Object obj)
    {
        return this.map.containsKey(obj);
    }

    @Override
    protected SafeIterableMap.Node findNode(Object obj)
    {
        return (SafeIterableMap.Node) this.map.get(obj);
    }

    @Override
    public Object putIfAbsent(Object obj, Object obj2)
    {
        SafeIterableMap.Node findNode = findNode(obj);
        if (findNode != null) {
            return findNode.value;
        }
        // The node addNode appends is the one indexed here, so both views share it.
        this.map.put(obj, addNode(obj, obj2));
        return null;
    }

    @Override
    public Object remove(Object obj)
    {
        // super.remove finds the node through this map, so the key is dropped from the map only
        // afterwards.
        Object remove = super.remove(obj);
        this.map.remove(obj);
        return remove;
    }

    // Entry added just before the given key, or null if the key is absent
    public Map.Entry previousEntry(Object obj)
    {
        if (contains(obj)) {
            return ((SafeIterableMap.Node) this.map.get(obj)).prev;
        }
        return null;
    }
}
