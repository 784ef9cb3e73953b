/*
 * Sorts strings by their characters with an in-place exchange sort on char arrays, prints each
 * result and returns the list; main runs it on a fixed sample.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CharArraySorter {

    // Orders the arrays character by character and prints the result.
    public static List<char[]> sortCharArrays(List<String> stringList) {
        // A null list or a null element throws inside this try, so the method returns an empty
        // list without sorting.
        List<char[]> list = new ArrayList<>();
        try {
            for (int i = 0; i < stringList.size(); i++) {
                char[] charArray = stringList.get(i).toCharArray();
                list.add(charArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        try {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    char[] c = list.get(i);
                    char[] d = list.get(j);
                    if (c == d) {
                        continue;
                    }
                    // Only the shared prefix is compared, so a pair where one array is a prefix of
                    // the other is never swapped.
                    int length = c.length > d.length ? d.length : c.length;
                    A:
                    for (int x = 0; x < length; x++) {
                        if (c[x] > d[x]) {
                            // Swaps only when the larger array sits at the lower index, so index i
                            // ends up with the smallest; e.g. ["2","1"] at i=0, j=1 compares
                            // '2'>'1' and becomes ["1","2"]. Order is by char code, so "BW" comes
                            // before "aB".
                            if (i < j) {
                                list.set(j, c);
                                list.set(i, d);
                                break A;
                            }
                        } else if (c[x] == d[x]) {
                        } else {
                            if (c[x] < d[x]) {
                                break A;
                            }
                        }
                    }
                }
            }
            for (char[] sd:list) {
                System.out.println(String.valueOf(sd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void main(String[] args) {
        List<String> stringList = new ArrayList<>();
        stringList.add("2");
        stringList.add("1");
        stringList.add("aB");
        stringList.add("ac");
        stringList.add("ab");
        stringList.add("aC");
        stringList.add("Aa");
        stringList.add("Bc");
        stringList.add("bQ");
        stringList.add("BW");
        CharArraySorter.sortCharArrays(stringList);
    }

}
