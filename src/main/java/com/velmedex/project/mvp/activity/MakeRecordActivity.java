/*
 * This screen lists the generated codes saved through BaseApplication.zzSession, in the order
 * loadAllNoteByOrder returns. It shows an empty-state layout when there are none. The list is
 * reloaded on every resume, so records added on other screens appear on return. The adapter calls
 * delete(position), and tapping a row opens MakeRecordDetailActivity with that record.
 */
package com.velmedex.project.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.project.R;
import com.velmedex.project.adapter.MakeRecordAdapter;
import com.velmedex.project.base.BaseApplication;
import com.velmedex.project.base.BaseSimpleActivity;
import com.velmedex.project.db.ResultCode;
import com.velmedex.project.db.ResultDaoHelper;

import java.util.List;

public class MakeRecordActivity extends BaseSimpleActivity implements MakeRecordAdapter.MakeListener, AdapterView.OnItemClickListener {

    @BindView(R.id.top_back_iv)
    ImageView topBackIv;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_right_tv)
    TextView topRightTv;
    @BindView(R.id.make_to_generate)
    TextView makeToGenerate;
    @BindView(R.id.make_null_layout)
    LinearLayout makeNullLayout;
    @BindView(R.id.make_list)
    ListView makeList;
    /**
     * Must be the same list the adapter shows, because adapter callbacks and onItemClick positions
     * index into it. onResume and delete always replace it and the adapter's data together.
     */
    private List<ResultCode> list;
    private MakeRecordAdapter adapter;

    @Override
    protected int getResouseId() {
        return R.layout.activity_make_record;
    }

    @Override
    protected void initView() {
        topTitleTv.setText("制作记录");
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Queries the database again and builds a new adapter on every resume.
        list = ResultDaoHelper.loadAllNoteByOrder(BaseApplication.zzSession);
        if (list.size() == 0) {
            makeNullLayout.setVisibility(View.VISIBLE);
            makeList.setVisibility(View.GONE);
        } else {
            makeNullLayout.setVisibility(View.GONE);
            makeList.setVisibility(View.VISIBLE);
        }
        adapter = new MakeRecordAdapter(list, this);
        makeList.setAdapter(adapter);
        makeList.setOnItemClickListener(this);
    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_iv, R.id.make_to_generate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_iv:
                finish();
                break;
            case R.id.make_to_generate:
                startActivity(new Intent(this, MakeActivity.class));
                // Finishing here means Back from MakeActivity does not return to this list.
                finish();
                break;
        }
    }

    @Override
    public void delete(int position) {

        // Deletes the row at position, then reloads from the database instead of removing it
        // locally, so the list matches the stored rows. For example, with 3 rows, deleting
        // position 1 reloads 2. Deleting the last remaining row switches to the empty layout.
        ResultDaoHelper.deleteResult(BaseApplication.zzSession, list.get(position));
        list = ResultDaoHelper.loadAllNoteByOrder(BaseApplication.zzSession);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            makeNullLayout.setVisibility(View.VISIBLE);
            makeList.setVisibility(View.GONE);
        } else {
            makeNullLayout.setVisibility(View.GONE);
            makeList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, MakeRecordDetailActivity.class);
        // The record travels as an extra, so ResultCode must be Serializable or Parcelable for
        // this to compile.
        intent.putExtra("resultCode", list.get(position));
        startActivity(intent);
    }

}
