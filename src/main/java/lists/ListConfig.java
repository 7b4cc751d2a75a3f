package lists;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

/**
 * Item callback built from two comparisons (same item, same contents); a null comparison falls
 * back to equals.
 */
public final class ListConfig extends DiffUtil.ItemCallback {
    public final Function2 itemsSame;
    public final Function2 contentsSame;

    public ListConfig(Function2 itemsSame, Function2 contentsSame, boolean unused) {
        this.itemsSame = itemsSame;
        this.contentsSame = contentsSame;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The comparison must return a Boolean: a null result throws on unboxing.
        return itemsSame != null ? (Boolean) itemsSame.invoke(oldItem, newItem) : oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // With no comparison, equals on the old item decides, so items must override it.
        return contentsSame != null ? (Boolean) contentsSame.invoke(oldItem, newItem) : oldItem.equals(newItem);
    }
}
