/*
 * Holder for three AccessItem lists; the constructor takes them in first, second, third order,
 * while the fields are declared first, third, second.
 */
package unnamed;

import java.util.List;

public class ItemGroups {
    public List<AccessItem> firstGroup;
    public List<AccessItem> thirdGroup;
    public List<AccessItem> secondGroup;

    public ItemGroups( List<AccessItem> firstGroup, List<AccessItem> secondGroup, List<AccessItem> thirdGroup) {
        this.firstGroup = firstGroup;
        this.thirdGroup = thirdGroup;
        this.secondGroup = secondGroup;
    }
}
