/*
 * A List that passes every operation to an ArrayList and keeps a copy of its size in the inherited
 * AtomicInteger. size and isEmpty read that counter and not the list. The add, addAll, remove,
 * removeAll, retainAll and clear methods change the list first and then store the new size. set
 * replaces an element in place and does not touch the counter. equals and hashCode follow the
 * backing list, so a CountingList equals any List with the same elements in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link List} backed by an {@link ArrayList} whose size is also kept in this {@link AtomicInteger}.
 *
 * @param <T> the element type
 */
public final class CountingList<T> extends AtomicInteger implements List<T>, RandomAccess {

    /**
     * Needed because AtomicInteger is Serializable.
     */
    public static final long serialVersionUID = 3972397474470203923L;
    

    /**
     * Construct an empty ArrayList.
     */
    public CountingList() {
        items = new ArrayList<T>();
    }

    /**
     * Construct an ArrayList with the given capacity.
     * @param capacity the capacity of the list
     */
    public CountingList(int capacity) {
        items = new ArrayList<T>(capacity);
    }
    
    /**
     * Backing store for all reads except size and isEmpty.
     */
    public final ArrayList<T> items;
    
    @Override
    public void add(int index, T element) {
        items.add(index, element);
        // lazySet is an ordered store without a full fence, so another thread will see the new
        // size, though maybe not at once.
        lazySet(items.size());
    }

    @Override
    public boolean add(T e) {
        boolean u = items.add(e);
        lazySet(items.size());
        return u;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        boolean u = items.addAll(collection);
        lazySet(items.size());
        return u;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean u = items.addAll(index, collection);
        lazySet(items.size());
        return u;
    }

    @Override
    public void clear() {
        items.clear();
        // The size is known to be zero here, so it is stored directly.
        lazySet(0);
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return items.containsAll(collection);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object o) {
        // Compares the backing lists. Without this branch, comparing two CountingLists would make
        // items.equals test an ArrayList against a CountingList.
        if (o instanceof CountingList) {
            return items.equals(((CountingList)o).items);            
        }
        return items.equals(o);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        // Reads the counter, so it agrees with size() and not with the list read directly.
        return get() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return items.lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator() {
        return items.listIterator();
    }

    @Override
    public boolean remove(Object o) {
        boolean u = items.remove(o);
        lazySet(items.size());
        return u;
    }

    @Override
    public T remove(int index) {
        T u = items.remove(index);
        lazySet(items.size());
        return u;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean u = items.removeAll(collection);
        lazySet(items.size());
        return u;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean u = items.retainAll(collection);
        lazySet(items.size());
        return u;
    }

    @Override
    public T set(int index, T element) {
        // The size stays the same, so the counter is left unchanged.
        return items.set(index, element);
    }

    @Override
    public int size() {
        return get();
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        return items.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public String toString() {
        return items.toString();
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return items.listIterator(index);
    }

    @Override
    public <E> E[] toArray(E[] array) {
        return items.toArray(array);
    }
}
