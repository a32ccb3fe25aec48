// Stand-in for the intrusoft sectioned RecyclerView library's Section interface.
package com.intrusoft.sectionedrecyclerview;

import java.util.List;

public interface Section<C> {

    List<C> getChildItems();
}
