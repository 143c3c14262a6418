/*
 * Stores a set as two parallel arrays, one of hash codes and one of elements, with equal hash
 * codes kept next to each other in the order ContainerHelpers.binarySearch searches. add, contains
 * and remove find their slot through indexOf or indexOfNull, which binary search the hash array
 * and then scan the run of equal hashes with equals. add grows the arrays and removeAt shrinks
 * them through allocate, and replaced arrays of length 4 or 8 go to recycle, so every instance
 * shares the two static caches under their locks. Mutators record size first and throw
 * ConcurrentModificationException if it changed under them.
 */
package unnamed;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

/**
 * ArraySet is a generic set that keeps its elements in an array ordered by hash code, with a
 * parallel array of the hash codes that is searched by binary search. Backing arrays of size 4
 * and 8 are recycled through small shared caches.
 */
public final class ArraySet<E> implements Collection<E>, Set<E> {
	/**
	 * Each lock guards one cache: lock4 guards cache4 and cacheSize4, lock8 guards cache8 and
	 * cacheSize8, in both recycle and allocate.
	 */
	public static final Object lock4 = new Object();
	public static final Object lock8 = new Object();
	/**
	 * The maximum number of arrays of each cached size that are kept for reuse.
	 */
	private static final int CACHE_SIZE = 10;
	/**
	 * Number of cached arrays of size 4.
	 */
	public static int cacheSize4;
	/**
	 * Head of a chain of free value arrays; each cached array points to the next one through its
	 * slot 0.
	 */
	public static Object[] cache4;
	/**
	 * Number of cached arrays of size 8.
	 */
	public static int cacheSize8;
	public static Object[] cache8;
	/**
	 * The number of elements in the set.
	 */
	public int size;
	/**
	 * Only the first size entries are meaningful; insertion at binarySearch's insertion point
	 * keeps them in search order.
	 */
	public int[] hashes;
	/**
	 * The elements, in the same order as their hash codes.
	 */
	public Object[] values;

	/**
	 * Starts on the shared empty arrays, so the first add sees oSize >= 0 == length and allocates
	 * 4 slots.
	 */
	public ArraySet() {
		hashes = ContainerHelpers.EMPTY_INTS;
		values = ContainerHelpers.EMPTY_OBJECTS;
		size = 0;
	}

	/**
	 * Puts the arrays into the cache of their size, if it is not full. A cached array holds the
	 * next cached array at index 0 and its hash array at index 1.
	 */
	public static void recycle(int[] hashes, Object[] array, int size) {
		// Only arrays of length exactly 4 or 8 are cached; any other length, or a full cache of
		// CACHE_SIZE arrays, is simply dropped.
		if (hashes.length == 8) {
			synchronized (ArraySet.lock8) {
				if (ArraySet.cacheSize8 < ArraySet.CACHE_SIZE) {
					array[0] = ArraySet.cache8;
					array[1] = hashes;
					// Clears element slots 2 to size-1 so a cached array holds no element
					// references; slots 0 and 1 are already overwritten by the link and the hash
					// array.
					for (int i = size - 1; i >= 2; i--) {
						array[i] = null;
					}
					ArraySet.cache8 = array;
					ArraySet.cacheSize8++;
				}
			}
		} else if (hashes.length == 4) {
			synchronized (ArraySet.lock4) {
				if (ArraySet.cacheSize4 < ArraySet.CACHE_SIZE) {
					array[0] = ArraySet.cache4;
					array[1] = hashes;
					for (int i = size - 1; i >= 2; i--) {
						array[i] = null;
					}
					ArraySet.cache4 = array;
					ArraySet.cacheSize4++;
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean add(E value) {
		final int oSize = size;
		final int index, hash;
		if (value == null) {
			hash = 0;
			index = this.indexOfNull();
		} else {
			hash = value.hashCode();
			index = this.indexOf(hash, value);
		}
		if (index >= 0) {
			return false;
		}
		// A negative result from the lookup is the complement of the insertion point, e.g. -3
		// becomes slot 2.
		final int nIndex = ~index;
		int[] oHashes = this.hashes;
		if (oSize >= oHashes.length) {
			// Growth steps: sizes 0 to 3 get 4 slots, 4 to 7 get 8, from 8 on the size grows by
			// half, e.g. 8 gives 12 and 12 gives 18.
			int n = oSize >= 8 ? oSize + (oSize >> 1) : (oSize >= 4 ? 8 : 4);
			Object[] oldValues = this.values;
			allocate(n);
			// allocate never changes size, so a different value means another thread modified the
			// set meanwhile.
			if (oSize != this.size) {
				throw new ConcurrentModificationException();
			}
			if (this.hashes.length > 0) {
				System.arraycopy(oHashes, 0, this.hashes, 0, oHashes.length);
				System.arraycopy(oldValues, 0, this.values, 0, oldValues.length);
			}
			// The old arrays are recycled only after their contents are copied, since recycle
			// overwrites slots 0 and 1.
			recycle(oHashes, oldValues, oSize);
		}
		// Shifts the tail right by one to open the insertion slot; e.g. size 3 inserting at 1
		// moves slots 1 and 2 to 2 and 3.
		if (nIndex < oSize) {
			System.arraycopy(this.hashes, nIndex, this.hashes, nIndex + 1, oSize - nIndex);
			System.arraycopy(this.values, nIndex, this.values, nIndex + 1, oSize - nIndex);
		}
		if (oSize == this.size && nIndex < this.hashes.length) {
			this.hashes[nIndex] = hash;
			this.values[nIndex] = value;
			this.size++;
		} else {
			throw new ConcurrentModificationException();
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean addAll(Collection<? extends E> collection) {
		// Presizes to the current size plus the collection's size so the later add calls need not
		// regrow; duplicates leave the capacity larger than needed.
		final int oSize = this.size;
		final int targetSize = oSize + collection.size();
		final int oSize2 = this.size;
		if (this.hashes.length < targetSize) {
			int[] oHashes = this.hashes;
			Object[] oValues = this.values;
			allocate(targetSize);
			if (this.size > 0) {
				System.arraycopy(oHashes, 0, this.hashes, 0, this.size);
				System.arraycopy(oValues, 0, this.values, 0, this.size);
			}
			recycle(oHashes, oValues, this.size);
		}
		if (this.size != oSize2) {
			throw new ConcurrentModificationException();
		}
		boolean didChange = false;
		Iterator<? extends E> iterator = collection.iterator();
		while (iterator.hasNext()) {
			didChange |= add(iterator.next());
		}
		return didChange;
	}

	/**
	 * Replaces both arrays without copying; callers copy the old contents. For 4 or 8 it pops the
	 * cache head, taking the hash array from slot 1 and the next link from slot 0, then clears
	 * both links. If the entry holds no int[] the whole cache is discarded and fresh arrays are
	 * made.
	 */
	public final void allocate(int n) {
		Object[] objAry;
		Object[] objAry2;
		if (n == 8) {
			synchronized (ArraySet.lock8) {
				if (ArraySet.cache8 != null) {
					objAry = ArraySet.cache8;
					try {
						values = objAry;
						ArraySet.cache8 = (Object[]) objAry[0];
						hashes = (int[]) objAry[1];
						if (hashes != null) {
							objAry[1] = null;
							objAry[0] = null;
							ArraySet.cacheSize8--;
							return;
						}
					} catch (ClassCastException ignored) {
					}
					PrintStream printStream = System.out;
					String.valueOf(objAry[0]);
					String.valueOf(objAry[1]);
					printStream.getClass();
					ArraySet.cache8 = null;
					ArraySet.cacheSize8 = 0;
				}
			}
		} else if (n == 4) {
			synchronized (ArraySet.lock4) {
				if (ArraySet.cache4 != null) {
					objAry2 = ArraySet.cache4;
					try {
						values = objAry2;
						ArraySet.cache4 = (Object[]) objAry2[0];
						hashes = (int[]) objAry2[1];
						if (hashes != null) {
							objAry2[1] = null;
							objAry2[0] = null;
							ArraySet.cacheSize4--;
							return;
						}
					} catch (ClassCastException ignored2) {
					}
					PrintStream printStream2 = System.out;
					String.valueOf(objAry2[0]);
					String.valueOf(objAry2[1]);
					printStream2.getClass();
					ArraySet.cache4 = null;
					ArraySet.cacheSize4 = 0;
				}
			}
		}
		// Reached for any other size, an empty cache, or a discarded cache.
		hashes = new int[n];
		values = new Object[n];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void clear() {
		final int oSize = size;
		if (oSize != 0) {
			int[] oHashes = this.hashes;
			Object[] oldValues = this.values;
			// The set switches to the empty arrays before recycling, so it never points at arrays
			// that now sit in a cache.
			size = 0;
			hashes = ContainerHelpers.EMPTY_INTS;
			values = ContainerHelpers.EMPTY_OBJECTS;
			recycle(oHashes, oldValues, oSize);
		}
		if (size != 0) {
			throw new ConcurrentModificationException();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean contains(Object key) {
		return (key == null ? indexOfNull() : indexOf(key.hashCode(), key)) >= 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean containsAll(Collection<?> collection) {
		Iterator<?> iterator = collection.iterator();
		while (iterator.hasNext()) {
			if (!contains(iterator.next())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the slot of an equal element, or the complement of the slot just after the run of
	 * equal hashes. Example: hashes [5,7,7,9], a new key with hash 7 and no equal match scans
	 * forward to end 3 and returns ~3, so add inserts it after the run.
	 */
	public final int indexOf(int hash, Object key) {
		final int N = size;
		if (N == 0) {
			return -1;
		}
		int index;
		try {
			index = ContainerHelpers.binarySearch(N, hash, this.hashes);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new ConcurrentModificationException();
		}
		if (index < 0) {
			return index;
		}
		if (key.equals(this.values[index])) {
			return index;
		}
		int end;
		for (end = index + 1; end < N && this.hashes[end] == hash; end++) {
			if (key.equals(this.values[end])) {
				return end;
			}
		}
		int i = index - 1;
		while (i >= 0 && this.hashes[i] == hash) {
			if (key.equals(this.values[i])) {
				return i;
			}
			i--;
		}
		return ~end;
	}

	/**
	 * Same search as indexOf with hash 0 and an identity test for null; non-null elements whose
	 * hashCode is 0 share that run and are skipped.
	 */
	public final int indexOfNull() {
		final int N = size;
		if (N == 0) {
			return -1;
		}
		int index;
		try {
			index = ContainerHelpers.binarySearch(N, 0, this.hashes);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new ConcurrentModificationException();
		}
		if (index < 0) {
			return index;
		}
		if (this.values[index] == null) {
			return index;
		}
		int end;
		for (end = index + 1; end < N && this.hashes[end] == 0; end++) {
			if (this.values[end] == null) {
				return end;
			}
		}
		int i = index - 1;
		while (i >= 0 && this.hashes[i] == 0) {
			if (this.values[i] == null) {
				return i;
			}
			i--;
		}
		return ~end;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean equals(Object object) {
		// Equal when the other set has the same size and contains every element; a contains call
		// rejecting null or the element type counts as unequal.
		if (this == object) {
			return true;
		}
		if (object instanceof Set) {
			Set<?> set = (Set<?>) object;
			if (size != set.size()) {
				return false;
			}
			try {
				for (int i = 0; i < size; i++) {
					if (!set.contains(this.values[i])) {
						return false;
					}
				}
				return true;
			} catch (NullPointerException | ClassCastException ignored) {
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int hashCode() {
		// Sums the stored hash codes, with null counted as 0, wrapping on overflow.
		int result = 0;
		int[] hashes = this.hashes;
		final int N = size;
		for (int i = 0; i < N; i++) {
			result += hashes[i];
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isEmpty() {
		return size <= 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Iterator<E> iterator() {
		return new ElementIterator();
	}

	/**
	 * At one element or fewer it just clears. It shrinks when capacity exceeds 8 and size is under
	 * a third of it: capacity 36 with size 11 gives 11 < 12, so n = 11 + 5 = 16, and the prefix
	 * and suffix are copied around the removed slot.
	 */
	public final void removeAt(int index) {
		final int oSize = size;
		final Object old = this.values[index];
		if (oSize <= 1) {
			clear();
			return;
		}
		int nSize = oSize - 1;
		if (this.hashes.length > 8 && size < this.hashes.length / 3) {
			int n = oSize > 8 ? oSize + (oSize >> 1) : 8;
			int[] oHashes = this.hashes;
			Object[] oldValues = this.values;
			allocate(n);
			if (index > 0) {
				System.arraycopy(oHashes, 0, this.hashes, 0, index);
				System.arraycopy(oldValues, 0, this.values, 0, index);
			}
			if (index < nSize) {
				System.arraycopy(oHashes, index + 1, this.hashes, index, nSize - index);
				System.arraycopy(oldValues, index + 1, this.values, index, nSize - index);
			}
		} else {
			if (index < nSize) {
				System.arraycopy(this.hashes, index + 1, this.hashes, index, nSize - index);
				System.arraycopy(this.values, index + 1, this.values, index, nSize - index);
			}
			// Nulls the vacated last slot so the removed element is not kept alive.
			this.values[nSize] = null;
		}
		if (oSize != this.size) {
			throw new ConcurrentModificationException();
		}
		this.size = nSize;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean remove(Object object) {
		int index = object == null ? indexOfNull() : indexOf(object.hashCode(), object);
		if (index >= 0) {
			removeAt(index);
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean removeAll(Collection<?> collection) {
		Iterator<?> iterator = collection.iterator();
		boolean didChange = false;
		while (iterator.hasNext()) {
			didChange |= remove(iterator.next());
		}
		return didChange;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean retainAll(Collection<?> collection) {
		boolean didChange = false;
		// Walks backwards so that shifts made by removeAt never move an unvisited element past the
		// index.
		for (int i = this.size - 1; i >= 0; i--) {
			if (!collection.contains(this.values[i])) {
				removeAt(i);
				didChange = true;
			}
		}
		return didChange;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int size() {
		return size;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Object[] toArray() {
		Object[] result = new Object[size];
		System.arraycopy(this.values, 0, result, 0, size);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		if (isEmpty()) {
			return "{}";
		}
		// Reserves about 14 characters per element as a first guess for the buffer.
		StringBuilder sb = new StringBuilder(size * 14);
		sb.append('{');
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			Object obj = this.values[i];
			// A set that contains itself prints a marker instead of recursing into its own
			// toString.
			if (obj != this) {
				sb.append(obj);
			} else {
				sb.append("(this Set)");
			}
		}
		sb.append('}');
		return sb.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final <T> T[] toArray(T[] array) {
		// A too-small array is replaced by a new one of the same component type; a larger one gets
		// null right after the last element.
		T[] result = array.length < size
				? (T[]) Array.newInstance(array.getClass().getComponentType(), size) : array;
		System.arraycopy(this.values, 0, result, 0, size);
		if (result.length > size) {
			result[size] = null;
		}
		return result;
	}

	/**
	 * Iterates by index from the size at creation; removal through the iterator goes to the set's
	 * removeAt.
	 */
	public final class ElementIterator extends IndexBasedArrayIterator<E> {
		public ElementIterator() {
			super(ArraySet.this.size);
		}

		@Override
		public final E elementAt(int index) {
			return (E) ArraySet.this.values[index];
		}

		@Override
		public final void removeAt(int index) {
			ArraySet.this.removeAt(index);
		}
	}
}
