/*
 * Makes an Android SparseArray usable in for-each loops. It yields the values by index order,
 * which SparseArray keeps sorted by ascending key, and it never exposes the keys.
 */
package com.galsalia.tupperwareapac.utils;

import android.util.SparseArray;

import java.util.Iterator;

public class IterableSparseArray<E> extends SparseArray<E> implements Iterable<E> {

    public IterableSparseArray() {
    }

    public IterableSparseArray(int capacity) {
        super(capacity);
    }

    @Override
    public Iterator<E> iterator() {
        return new SparseIterator<>(this);
    }


    /**
     * Reads the live array at each step, so adding or removing entries while iterating shifts
     * positions; remove is not supported.
     */
    private static final class SparseIterator<T> implements Iterator<T> {

        private SparseArray<T> array;

        private int pos = 0;

        private SparseIterator(SparseArray<T> array) {
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return (pos < array.size());
        }

        @Override
        public T next() {
            return array.valueAt(pos++);

        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

}
