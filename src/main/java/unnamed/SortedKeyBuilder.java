/*
 * Builds an Index from the SourceData key table. It scans the table's control words in groups of
 * eight slots and adds each occupied slot's int key to a KeyList and its resolved value to a
 * ValueMap. Next it adds key 0 and the extra key when the table reports those slots as taken.
 * Finally it sorts the keys in ascending order and wraps both collections with the extra key.
 */
package unnamed;

import java.util.Arrays;

public final class SortedKeyBuilder implements IndexBuilder {
    public final SourceData source;

    public SortedKeyBuilder(SourceData sourceData) {
        this.source = sourceData;
    }

    @Override
    public final Index buildIndex(BuildContext buildContext) {
        SourceData sourceData = this.source;
        KeyTable keyTable = sourceData.table;
        // Capacity size + 2 leaves room for the two keys that may be added after the scan.
        KeyList keyList = new KeyList(keyTable.size + 2);
        ValueMap valueMap = new ValueMap(keyTable.size);
        int[] keys = keyTable.indices;
        Object[] values = keyTable.values;
        long[] controls = keyTable.controls;
        // length is the index of the last group word, and the loop runs i from 0 through length
        // inclusive.
        int length = controls.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = controls[i];
                // groups whose slots are all empty or deleted are skipped
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // slotCount is 8 for every group before the last and 7 for the last. When i
                    // equals length, ~(i - length) is -1, and its top bit shifted down gives 1.
                    int slotCount = 8 - ((~(i - length)) >>> 31);
                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        // A control byte below 128, with its high bit clear, marks a full slot.
                        if ((j & 255) < 128) {
                            // The slot index is group * 8 + position; for example, group 2
                            // position 3 is slot 19.
                            int slot = (i << 3) + slotIndex;
                            int key = keys[slot];
                            Entry value = (Entry) values[slot];
                            keyList.add(key);
                            valueMap.put(key, new ResolvedValue((TypeRef) buildContext.resolver.resolve(value.key), value.value));
                        }
                        j >>= 8;
                    }
                    // Only the last group has 7 slots, so this ends the scan after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        if (!keyTable.isSlotFree(0)) {
            int size = keyList.size;
            if (size < 0) {
                Errors.report("Index must be between 0 and size");
                return null;
            }
            // Makes room for one more key, writes 0 at position 0 and grows the size by one; the
            // final order comes from the sort below.
            keyList.ensureCapacity(size + 1);
            int[] data = keyList.data;
            int count = keyList.size;
            if (count != 0) {
                ArrayOps.prefixSum(1, 0, count, data, data);
            }
            data[0] = 0;
            keyList.size++;
        }
        if (!keyTable.isSlotFree(sourceData.extraKey)) {
            keyList.add(sourceData.extraKey);
        }
        int finalSize = keyList.size;
        if (finalSize != 0) {
            int[] sortedData = keyList.data;
            // Sorting only the first finalSize entries leaves spare capacity at the array's tail
            // out of the order.
            Arrays.sort(sortedData, 0, finalSize);
        }
        return new Index(keyList, valueMap, sourceData.extraKey, IndexOptions.DEFAULT);
    }
}
