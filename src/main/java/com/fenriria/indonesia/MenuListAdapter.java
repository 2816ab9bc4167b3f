/*
 * Backs a list of menu entries, rendering each one from a list_menu row that holds two alternative
 * layouts. The entry titled exactly "SUMMARY" shows a summary block, and every other entry shows a
 * row with its title, description and an underline. getView inflates a row once and caches its
 * child views in a ViewHolder stored as the view's tag, so recycled rows skip the lookups. The
 * adapter keeps and changes the caller's own list; add and clear modify it and then notify the
 * list view to redraw.
 */
package com.fenriria.indonesia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.List;

public class MenuListAdapter extends BaseAdapter {
    /**
     * The list passed to the constructor, held by reference. Changes made through getList or by
     * the caller appear after the next notifyDataSetChanged.
     */
    private List<Menu> menus;
    private LayoutInflater inflater;

    public MenuListAdapter(Context ctx, List<Menu> menus) {
        inflater = LayoutInflater.from(ctx);
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        Menu currentMenu = menus.get(position);
        ViewHolder holder;

        // Not recycle existing views
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.list_menu, parent, false);
            holder.layout_MenuAdapter_Summary = convertView.findViewById(R.id.layout_MenuAdapter_Summary);
            holder.ripple_MenuAdapter_Others = convertView.findViewById(R.id.ripple_MenuAdapter_Others);
            holder.textView_MenuAdapter_Others_Title = convertView.findViewById(R.id.textView_MenuAdapter_Others_Title);
            holder.textView_MenuAdapter_Others_Description = convertView.findViewById(R.id.textView_MenuAdapter_Others_Description);
            holder.imageView_MenuAdapter_Others_Line = convertView.findViewById(R.id.imageView_MenuAdapter_Others_Line);

            convertView.setTag(holder);
        } else {
            // Recycle existing view
            holder = (ViewHolder) convertView.getTag();
        }

        // A switch on a String compares with equals, so the match is case-sensitive: "Summary"
        // takes the default branch.
        switch (currentMenu.getTitle()) {
            case "SUMMARY":
                // Each branch sets both visibilities because a recycled row may last have shown
                // the other layout.
                holder.layout_MenuAdapter_Summary.setVisibility(View.VISIBLE);
                holder.ripple_MenuAdapter_Others.setVisibility(View.GONE);
                break;
            default:
                holder.layout_MenuAdapter_Summary.setVisibility(View.GONE);
                holder.ripple_MenuAdapter_Others.setVisibility(View.VISIBLE);
                holder.textView_MenuAdapter_Others_Title.setText(currentMenu.getTitle());
                holder.textView_MenuAdapter_Others_Description.setText(currentMenu.getDescription());

                // The underline width is 15 pixels per title character; for example, a 7-letter
                // title gives 7 × 15 = 105. Layout-param widths are in pixels, so the physical
                // length varies with screen density.
                int scaleValue = 0;
                for (int i = 0; i < currentMenu.getTitle().length(); i++) {
                    scaleValue += 15;
                }

                holder.imageView_MenuAdapter_Others_Line.getLayoutParams().width = scaleValue;
                // Changing the params alone does not re-measure the view, so requestLayout is
                // needed to apply the new width.
                holder.imageView_MenuAdapter_Others_Line.requestLayout();
                break;
        }

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        LinearLayout layout_MenuAdapter_Summary;

        MaterialRippleLayout ripple_MenuAdapter_Others;
        TextView textView_MenuAdapter_Others_Title, textView_MenuAdapter_Others_Description;
        ImageView imageView_MenuAdapter_Others_Line;
    }

    /**
     * Both mutators notify after changing the list, so the attached list view queries getCount and
     * getView again.
     */
    public void add(Menu menu) {
        menus.add(menu);
        notifyDataSetChanged();
    }

    public void clear() {
        menus.clear();
        notifyDataSetChanged();
    }

    public List<Menu> getList() {
        return menus;
    }

    /**
     * Lets a host receive a requested page number through onPageRequested.
     */
    public interface Callback {
        public abstract void onPageRequested(int pageNumber);
    }
}
