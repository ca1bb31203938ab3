/*
 * Shows an about-us screen: a version label and a list of entries whose rows open web pages. init
 * wires up the views, sends one network request with task id 1 and shows the waiting view. The
 * reply arrives as a Message in handler, which parses the JSON, fills arrItems and refreshes
 * MyAdapter. The adapter and the row click listener both read arrItems by position, so that list
 * is the state shared by the reply, the rows and the clicks. Links that start with the shop site's
 * scheme and host open in the tab web page screen; all others open in webviewActivity.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

public class AboutUsActivity extends UIBaseActivity {


    /**
     * Filled only by the handler after a successful reply and never cleared, so the list shows no
     * rows until that reply arrives.
     */
    private List<UsDetailItem> arrItems;
    private MyAdapter adapter;



    private TextView versionCodeTextView;
    private ListView listView;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        init();
    }

    private void init() {
        // The waiting view starts hidden and is brought to the front so that, when shown during
        // the request, it draws above the list.
        waitingBox = this.findViewById(R.id.section_progress);
        waitingBox.bringToFront();
        waitingBox.setVisibility(View.GONE);

        this.arrItems = new ArrayList<>();

        this.findViewById(R.id.btnBack).setOnClickListener(this);
        ((TextView) this.findViewById(R.id.tvTitle)).setText(R.string.label_about_us);

        versionCodeTextView=this.findViewById(R.id.version_code_aboutus_tv);

        versionCodeTextView.setText(""+Utils.getVersionName(this));

        listView = this.findViewById(R.id.detail_us_lv);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes arrItems directly, because the adapter serves its rows from the
                // same list in the same order.
                String linkPath=arrItems.get(position).toUrl;

                // scheme and host of the shop site
                String linkStart= "https://admin.mall-host.example/weixinpl/mshop/".split("/")[0] + "//" + "https://admin.mall-host.example/weixinpl/mshop/".split("/")[2];

                Intent it;
                // linkStart comes from splitting the shop address on "/": index 0 is the scheme
                // with its colon, index 1 is the empty text between the two slashes, and index 2
                // is the host. Joining 0 and 2 with "//" therefore gives the scheme and host with
                // no path. Links that begin with it get the tab page screen with the home entry
                // turned off, and both branches hide the top-right controls.
                if(linkPath.startsWith(linkStart)){
                    it = new Intent(AboutUsActivity.this.mContext, WebviewTabPageActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL,linkPath);
                    it.putExtra(GlobalConst.WEB_IF_NOHOME,true);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL,true);
                }else{
                    it = new Intent(AboutUsActivity.this.mContext, webviewActivity.class);
                    it.putExtra(GlobalConst.WEB_LOAD_URL,linkPath);
                    it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL,true);
                }
                AboutUsActivity.this.startActivity(it);
            }
        });

        //加载资源数据
        CallUtils.getAboutUs getAboutUs = RetrofitUtils.createApi(this,CallUtils.getAboutUs.class);
        // Task id 1 is the only case the handler's switch acts on, so the two values must agree. A
        // reply of any other type only hides the waiting view.
        RetrofitUtils.Request(mContext,1,getAboutUs.getCall(ConfigInfo.platformId),handler);
        showWaitingView();
    }

    @Override
    public void onClick(View view) {


        switch(view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            default:
                break;
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // When mContext is null, the whole message is dropped, and the waiting view is not
            // hidden either.
            if(AboutUsActivity.this.mContext != null) {

                //隐藏等待圈
                hideWaitingView();

                // Bundle.getInt yields 0 for a missing key, so a reply without a type falls to the
                // default branch and does nothing.
                int taskid = msg.getData().getInt("type");
                int netState=msg.getData().getInt("state");
                String objRet = msg.getData().getString("content");

                //初始化数据
                JSONObject jsContentObj=null;


                //校验返回的网络状态
                if(netState==NetConfiguration.NET_RESULT_ERROR_SERVER){
                    netState=NetConfiguration.NET_RESULT_ERROR_SERVER;
                }else{
                    try {
                        // The JSONObject constructor throws on null or malformed text. The catch
                        // below turns any such failure into a content error, so only parsed JSON
                        // reaches the switch.
                        jsContentObj = new JSONObject(objRet);
                        if (jsContentObj != null) {
                            netState=NetConfiguration.NET_RESULT_OK;
                        } else {
                            netState=NetConfiguration.NET_RESULT_ERROR_CONTENT;
                        }
                    }catch(Exception ex){
                        netState=NetConfiguration.NET_RESULT_ERROR_CONTENT;
                    }
                }

                //校验返回的验证结果
                if(netState==NetConfiguration.NET_RESULT_ERROR_SERVER){
                    //弹出提示
                    Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
                }else if(netState==NetConfiguration.NET_RESULT_ERROR_CONTENT) {
                    //弹出提示
                    Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                }else{
                    switch (taskid) {
                        case 1:
                            try {
                                // A missing result or aboutUsList key, or an entry that is not an
                                // object, throws JSONException, and the catch reports it with the
                                // content error toast.
                                String result = jsContentObj.getString(GlobalConst._STATUS);
                                // Success is the string "1", compared with equals. Any other value
                                // shows the server's msg text instead.
                                if (result != null && result.equals(GlobalConst.RESULT_OK)) {
                                    JSONArray query_result = jsContentObj.getJSONArray("aboutUsList");
                                    int len = query_result.length();
                                    for (int i = 0; i < len; i++) {
                                        JSONObject obj = query_result.getJSONObject(i);

                                        UsDetailItem item = new UsDetailItem();
                                        item.setPropertys(obj);

                                        arrItems.add(item);
                                    }

                                    // Called once after the loop, so the list redraws a single
                                    // time with all the appended rows.
                                    adapter.notifyDataSetChanged();


                                } else {
                                    //回调正常，错误的提示
                                    String message = jsContentObj.getString(GlobalConst._MSG);
                                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException ex) {
                                //回调正常、内容异常
                                Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
                                ex.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    private class MyAdapter extends BaseAdapter {

        LayoutInflater mInflater;

        public MyAdapter(){
            mInflater = (LayoutInflater)AboutUsActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrItems.size();
        }

        @Override
        public UsDetailItem getItem(int i) {
            return arrItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            UsDetailItem item=getItem(i);
            ViewHolder holder=null;

            if(view==null){
                // A row is inflated only when no recycled view is offered. The ViewHolder stored
                // as the view's tag lets reused rows skip the findViewById lookup.
                view = mInflater.inflate(R.layout.list_item_aboutusdetailes,null);
                holder=new ViewHolder();
                holder.name = view.findViewById(R.id.name_aboutusdetail_tv);

                view.setTag(holder);
                // Size adaptation runs only on freshly inflated views, since recycled views were
                // already adjusted.
                AutoUtils.autoSize(view);//适配尺寸
            }else{
                holder=(ViewHolder)view.getTag();
            }
            holder.name.setText(""+item.title);


            return view;
        }
    }
    private class ViewHolder {
        TextView name;

    }
}
