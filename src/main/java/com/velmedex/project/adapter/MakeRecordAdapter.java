/*
 * Feeds a list view one row per stored make record, showing its type, its time, and the text
 * Helper.beanForString builds from the type and the record's JSON result parsed into a Result. The
 * list is held by reference, so setData only swaps it, and the owner must call
 * notifyDataSetChanged afterwards for rows to redraw. Deleting is left to the listener: it gets
 * the row position and has to remove the record from both the list and its store.
 */
package com.velmedex.project.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velmedex.project.R;
import com.velmedex.project.bean.Result;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.util.Helper;

import java.util.List;

/**
 * Rows of the make records: type, time and content, with a delete control.
 */
public class MakeRecordAdapter extends BaseAdapter {
    /**
     * Not copied, so changes the owner makes to this list show up on the next redraw; getCount,
     * getItem and getView all read it.
     */
    private List<ResultCode> list;
    private final MakeListener listener;

    public interface MakeListener {
        void delete(int position);
    }

    public MakeRecordAdapter(List<ResultCode> list, MakeListener listener) {
        this.list = list;
        this.listener = listener;
    }

    public void setData(List<ResultCode> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ResultCode getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so every row after a deleted one gets a new id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and every text and the delete listener are set
        // again below, so nothing from the row's previous record survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_make_record, parent, false);
        }
        ResultCode bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_type)).setText(bean.getType());
        ((TextView) convertView.findViewById(R.id.item_time)).setText(bean.getTime());
        ((TextView) convertView.findViewById(R.id.item_text)).setText(
                Helper.beanForString(bean.getType(), new Gson().fromJson(bean.getResult(), Result.class)));
        // A new listener is set on each bind so the captured position always matches the record
        // now shown; a row recycled from position 3 to show position 0 then deletes 0.
        convertView.findViewById(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.delete(position);
            }
        });
        return convertView;
    }
}
