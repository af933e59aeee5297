/*
 * Stores key-value entries as a doubly linked list in insertion order, and lets the map be changed
 * while it is being iterated. Each iterator it hands out is recorded in a WeakHashMap. Before
 * remove unlinks a node, it tells every recorded iterator, so each one can move its position off
 * that node. Lookup walks the list by key.equals, and subclasses can override it. addNode and
 * remove keep head, tail and count in step.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable
{
    /**
     * Null only when the map is empty, together with tail; the inner WeakIterator reads it through
     * the outer instance.
     */
    Node head;
    private Node tail;
    // Live iterators, notified when a node is removed
    private WeakHashMap listeners = new WeakHashMap();
    /**
     * addNode and remove keep this in step, so size() never walks the list.
     */
    private int count = 0;

    interface NodeListener
    {
        void nodeRemoved(Node node);
    }

    /**
     * Visits nodes from start to end inclusive along successor links, and subclasses choose the
     * direction. Because end is captured when the iterator is built, nodes appended later lie
     * beyond it and are not visited.
     */
    private static abstract class LinkedIterator implements Iterator, NodeListener
    {
        Node end;
        Node cursor;

        LinkedIterator(Node start, Node end)
        {
            this.end = end;
            this.cursor = start;
        }

        abstract Node successor(Node node);

        abstract Node predecessor(Node node);

        private Node nextNode()
        {
            // end is null only when the map was empty at creation or the last remaining node was
            // removed under the cursor; either way iteration stops.
            if (this.cursor == this.end || this.end == null) {
                return null;
            }
            return successor(this.cursor);
        }

        /**
         * remove calls this before unlinking, so the links of the removed node still reach its
         * neighbours. Example with A,B,C and the cursor on B: removing B moves the cursor to C;
         * removing C instead moves end back to B, so B is returned last.
         */
        @Override
        public void nodeRemoved(Node node)
        {
            if (this.end == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            // This is adjusted before the cursor so that nextNode, below, compares against the new
            // end.
            if (this.end == node) {
                this.end = predecessor(this.end);
            }
            if (this.cursor == node) {
                this.cursor = nextNode();
            }
        }

        @Override
        public boolean hasNext()
        {
            return this.cursor != null;
        }

        @Override
        public Map.Entry next()
        {
            Node node = this.cursor;
            this.cursor = nextNode();
            return node;
        }
    }

    static class AscendingIterator extends LinkedIterator
    {
        AscendingIterator(Node start, Node end)
        {
            super(start, end);
        }

        @Override
        Node successor(Node node)
        {
            return node.next;
        }

        @Override
        Node predecessor(Node node)
        {
            return node.prev;
        }
    }

    private static class DescendingIterator extends LinkedIterator
    {
        DescendingIterator(Node start, Node end)
        {
            super(start, end);
        }

        @Override
        Node successor(Node node)
        {
            return node.prev;
        }

        @Override
        Node predecessor(Node node)
        {
            return node.next;
        }
    }

    /**
     * Follows the live links instead of a fixed range, so it also reaches nodes appended after it
     * was created. current holds the last node returned, and beforeStart means the next call
     * begins at the present head.
     */
    private class WeakIterator implements Iterator, NodeListener
    {
        private boolean beforeStart = true;
        private Node current;

        WeakIterator()
        {
        }

        @Override
        public void nodeRemoved(Node node)
        {
            if (node == this.current) {
                // Steps back to the predecessor, so the next call lands on the successor of the
                // removed node once it is relinked. With no predecessor it restarts from head,
                // which remove has by then moved to that successor.
                this.current = this.current.prev;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public boolean hasNext()
        {
            if (this.beforeStart) {
                return SafeIterableMap.this.head != null;
            }
            return this.current != null && this.current.next != null;
        }

        @Override
        public Map.Entry next()
        {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = SafeIterableMap.this.head;
            } else {
                this.current = this.current != null ? this.current.next : null;
            }
            return this.current;
        }
    }

    public Iterator descendingIterator()
    {
        // Runs from tail back to head, and is registered like the ascending iterator, so removals
        // during the walk are absorbed.
        DescendingIterator descendingIterator = new DescendingIterator(this.tail, this.head);
        this.listeners.put(descendingIterator, Boolean.FALSE);
        return descendingIterator;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Lists of different lengths fail here without a walk. Entries are then compared pairwise
        // in order, so the same pairs inserted in a different order are not equal.
        if (size() != other.size()) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        while (it.hasNext() && otherIt.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object otherEntry = otherIt.next();
            if (entry == null && otherEntry != null) {
                return false;
            }
            if (entry != null && !entry.equals(otherEntry)) {
                return false;
            }
        }
        return !it.hasNext() && !otherIt.hasNext();
    }

    public Map.Entry eldest()
    {
        return this.head;
    }

    protected Node findNode(Object key)
    {
        // Linear scan from head; it returns null when no key matches or the map is empty.
        Node node = this.head;
        while (true) {
            if (node != null && !node.key.equals(key)) {
                node = node.next;
            } else {
                return node;
            }
        }
    }

    @Override
    public int hashCode()
    {
        // Summing makes the result independent of order; int overflow wraps around.
        int hash = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            hash += it.next().hashCode();
        }
        return hash;
    }

    public WeakIterator weakIterator()
    {
        WeakIterator weakIterator = new WeakIterator();
        this.listeners.put(weakIterator, Boolean.FALSE);
        return weakIterator;
    }

    @Override
    public Iterator iterator()
    {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        // Registering the iterator lets remove notify it while the caller holds it; WeakHashMap
        // keys can be dropped once nothing else references them.
        this.listeners.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public Map.Entry newest()
    {
        return this.tail;
    }

    protected Node addNode(Object key, Object value)
    {
        Node node = new Node(key, value);
        this.count++;
        // When the map is empty (tail is null), the new node becomes both head and tail; otherwise
        // it is linked after the old tail.
        if (this.tail == null) {
            this.head = node;
        } else {
            this.tail.next = node;
            node.prev = this.tail;
        }
        this.tail = node;
        return node;
    }

    /**
     * For a key already present, the stored value is returned and left in place; null means the
     * pair was appended.
     */
    public Object putIfAbsent(Object key, Object value)
    {
        Node node = findNode(key);
        if (node != null) {
            return node.value;
        }
        addNode(key, value);
        return null;
    }

    public Object remove(Object key)
    {
        Node node = findNode(key);
        if (node == null) {
            return null;
        }
        this.count--;
        // Listeners are notified before relinking so that they can still follow prev and next from
        // the removed node.
        if (!this.listeners.isEmpty()) {
            Iterator it = this.listeners.keySet().iterator();
            while (it.hasNext()) {
                ((NodeListener) it.next()).nodeRemoved(node);
            }
        }
        // A missing neighbour means the node was head or tail, so that end of the list moves to
        // the other neighbour.
        if (node.prev != null) {
            node.prev.next = node.next;
        } else {
            this.head = node.next;
        }
        if (node.next != null) {
            node.next.prev = node.prev;
        } else {
            this.tail = node.prev;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }

    public int size()
    {
        return this.count;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Produces, for example, "[a=1, b=2]", using each node's key=value form.
        sb.append("[");
        Iterator<Map.Entry> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * An entry that is also a list link; key and value never change, so changing a value means
     * removing and re-adding the key. The hash is the key hash xor the value hash.
     */
    static class Node implements Map.Entry
    {
        final Object key;
        final Object value;
        Node next;
        Node prev;

        Node(Object key, Object value)
        {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey()
        {
            return this.key;
        }

        @Override
        public Object getValue()
        {
            return this.value;
        }

        @Override
        public Object setValue(Object value)
        {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString()
        {
            return this.key + "=" + this.value;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            if (this.key.equals(node.key) && this.value.equals(node.value)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode()
        {
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }
}
