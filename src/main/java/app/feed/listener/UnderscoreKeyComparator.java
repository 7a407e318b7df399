/*
 * Sorts strings descending by their first and third underscore parts joined; fewer than three
 * parts throws.
 */
package app.feed.listener;

import java.util.Comparator;

public class UnderscoreKeyComparator implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        String[] part = o2.split("_");
        String[] part2 = o1.split("_");
        return (part[0] + part[2]).compareTo((part2[0] + part2[2]));
    }
}
