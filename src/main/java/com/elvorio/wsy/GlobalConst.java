/*
 * Gathers app-wide constants in one class with no methods: server endpoint addresses built by
 * string concatenation, intent extra keys, JSON field names and result codes, broadcast actions,
 * storage paths and small integer type codes. Other screens read these fields directly.
 * AboutUsActivity, for example, uses the WEB_ keys to pass options to web screens and uses
 * _STATUS, _MSG and RESULT_OK to read a reply. Reading a constant String or int field does not
 * initialize this class, but reading a storage path does, because those paths are computed from
 * the device when the class initializes.
 */
package com.elvorio.wsy;

import android.os.Environment;

public class GlobalConst {

    // server
    //接口地址
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";

    /**
     * Ends with a slash, so any segment appended to it must not begin with one, or the path gets a
     * double slash.
     */
    public static final String SERVER_ADDR = "http://app.mall-host.example:80/";
    /**
     * Built as address, then version segment, then clientAPI/. So SERVER_API plus getGroupList
     * yields those four parts joined by single slashes.
     */
    public static final String SERVER_API = SERVER_ADDR + YACHATMANAGE_VERSION + "clientAPI/";
    /**
     * Same prefix as SERVER_API but ending in resources/, so API paths and resource paths differ
     * only in that last folder.
     */
    public static final String SERVER_RESOURCE = SERVER_ADDR + YACHATMANAGE_VERSION + "resources/";


    /**
     * Each endpoint is SERVER_API followed by a bare method name. All are fixed when the class is
     * defined, so pointing at another server means changing SERVER_ADDR rather than each entry.
     */
    public static final String API_QUN_LIEBIAO = SERVER_API + "getGroupList";                               //群聊天列表数据
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";           //申请好友列表数据
    public static final String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";                        //好友列表数据
    public static final String API_TAB_INFO = SERVER_API + "getTabMenuInfo";                                //Tab页面数据
    public static final String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";                           //tab页页面结构数据接口
    public static final String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";                       //用户截取图片上传
    public static final String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";                          //团队好友列表数据
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";                //团队-群数据
    public static final String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";                  //平台屏蔽好友列表数据
    public static final String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";                       //通讯录好友接口
    public static final String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";                        //用户屏蔽
    public static final String API_PENGYOUQUN_ACTION = SERVER_API + "getCommentList";                       //获取动态评论列表
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API + "deleteActionTemp";             //删除动态记录 临时方法
    public static final String API_PENGYOUQUN_FABU = SERVER_API + "createAction";                           //发布动态
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API + "setActionComment";                    //添加评论
    public static final String API_IMG_CROP = SERVER_API + "getCropImage";                                  //图片二次裁剪接口
    public static final String API_PENGYOUQUN_ZAN = SERVER_API + "setActionLike";                           //动态点赞
    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";                       //朋友圈列表接口
    public static final String API_PENGYOUQUN_GEREN = SERVER_API + "getMyActionList";                       //个人圈接口
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";             //朋友圈图片单张
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";               //朋友圈图片多张
    public static final String API_USER_INFO = SERVER_API + "setUserInfo";                                  //用户资料
    public static final String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";                     //更新用户信息
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API + "getCommentCount";                //评论未读取数
    public static final String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";                           //公告接口
    public static final String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";                          //用户头像上传
    public static final String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";                            //下载APP接口
    public static final String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";                            //图片上传接口
    public static final String API_JIA_HAOYOU  = SERVER_API + "requestAddMsgFriend";                        //用户申请好友
    public static final String API_QUN_TUICHU = SERVER_API + "outGroup";                                    //群退出
    public static final String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";                              //用户资料接口
    public static final String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";                                //群资料接口
    public static final String API_QUN_MINGCHENG = SERVER_API + "setGroupName";                             //群名称接口
    public static final String API_QUN_GONGGAO = SERVER_API + "setGroupNews";                               //群公告接口
    public static final String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";                           //群头像接口
    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";                      //创建朋友群
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API + "addDelMsgGroupUser";        //群聊天添加朋友或者删除
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";          //群聊天添加团队或者删除
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";                   //群成员数据
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";              //同意好友申请
    public static final String API_QUN_JIESAN = SERVER_API + "dissolveGroup";                               //群解散接口
    public static final String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";                      //备注设置
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";                 //禁看列表
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";                  //设置不让他看
    /**
     * The entries from here down carry no note, but they follow the same rule: a bare method name
     * appended to SERVER_API with no leading slash.
     */
    public static final String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
    public static final String API_TOUSU_QUN = SERVER_API + "setGroupReport";
    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";
    public static final String API_TUANDUI_YONGHU_ZILIAO =  SERVER_API + "getFriendInfo" ;
    public static final String API_TUANDUI_YONGHU_PINGBI =  SERVER_API + "setBlockFriend";
    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
    public static final String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API + "removeAction";
    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";
    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
    public static final String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";
    public static final String API_GET_MEMBER_BY_PHONE = SERVER_API + "getMemberByPhone";
    // global variables
    public static final String PREFERENCE_NAME = "preference_wsy";


    /**API地址定义----结束**/

    public static final int GROUP_TUANDUI = 0;
    /**
     * Group kinds are plain ints, so nothing but these two distinct values keeps one kind from
     * being mistaken for the other.
     */
    public static final int GROUP_HAOYOU = 1;

    /**
     * Intent extra keys in this class use their own constant name as the value, which keeps them
     * unique as long as the names are unique.
     */
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    /**
     * IMG_RAW is 0 and the rest are positive. All IMG_ values are distinct, so they can share one
     * switch as labels.
     */
    public static final int IMG_RAW= 0;
    public static final int IMG_50= 50;
    public static final int IMG_80= 80;
    public static final int IMG_100= 100;
    public static final int IMG_150= 150;
    public static final int IMG_200= 200;
    public static final int IMG_USER_BANNER= 10;
    /**
     * The QRCORD_ kinds run 0 through 4 with no gaps. A new kind needs a value not used here to
     * stay distinguishable.
     */
    public static final int QRCORD_ANZHUO =0;
    public static final int QRCORD_PINGGUO =1;
    public static final int QRCORD_WODE =2;
    public static final int QRCORD_TUANDAI =3;
    public static final int QRCORD_LIAOTIANSHI =4;
    /**
     * This is a String, not an int, so comparing it with another id needs equals rather than ==.
     */
    public static final String platformId ="206";
    public static final String link_url = "http://show.store-host.example/weixinpl/mshop/";
    /**
     * Ends with the redirect_url= query parameter, so a target address is appended right after it.
     * A target that has its own ? or & must be URL-encoded first, or its parameters are read as
     * belonging to this URL.
     */
    public static final String redirect_url = "http://show.store-host.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";


    /**
     * Keys for extras given to the web view screens. AboutUsActivity passes WEB_LOAD_URL with the
     * address and sets the two flag keys to true. Two keys that share a value would overwrite each
     * other in the same Intent.
     */
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_LOAD_URL = "web_load_url";
    public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";
    public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";
    public static final String WEB_FROM_PT = "web_from_pt";
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";
    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    /**
     * Its value lacks the web_ prefix its neighbours use, as does WEB_LOGINRETURN_DATA, so a
     * search on that prefix misses both.
     */
    public static final String WEB_LOGINRETURN_URL = "login_return_url";
    public static final String WEB_IF_NOHOME = "web_if_nohome";
    public static final String WEB_LOGINRETURN_DATA = "login_return_data";

    /**
     * Read from Environment when GlobalConst first initializes, so the path stays fixed for the
     * life of the process even if storage changes later.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The leading dot makes the folder hidden on the device's file system. CACHE_DIR has no
     * trailing slash but DIR_TEMP has one, so file names can be appended directly only to
     * DIR_TEMP.
     */
    public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
    public static final String DIR_TEMP = CACHE_DIR + "/temp/";

    /**
     * Uses the same address and version segment as the API, with App/download in place of
     * clientAPI/.
     */
    public static final String URL_APP_DOWNLOAD =  SERVER_ADDR + YACHATMANAGE_VERSION + "App/download";

    //activity transition const
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    /**
     * IT_KEY_FROME_TYPE is spelled as it stands. Sender and receiver must both use the constant
     * rather than retyped text for the key to match.
     */
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    public static final String IT_KEY_PAGE_TYPE= "IT_KEY_PAGE_TYPE";
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
    /**
     * The numbered keys carry no meaning of their own, so the sender and receiver of an Intent
     * must agree on what each one holds.
     */
    public static final String IT_KEY_1 = "IT_KEY_1";
    public static final String IT_KEY_2 = "IT_KEY_2";
    public static final String IT_KEY_3 = "IT_KEY_3";
    public static final String IT_KEY_4 = "IT_KEY_4";
    public static final String IT_KEY_5 = "IT_KEY_5";
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";


    //Server Return Const
    public static final String RESULT_OK = "1";
    /**
     * Result codes are Strings matched against the reply's result field. Compare them with equals,
     * as AboutUsActivity does, because == tests identity.
     */
    public static final String RESULT_ERROR_PARAM= "-1";
    public static final String RESULT_ERROR_DONGJIE= "-102";
    public static final String RESULT_ERROR_BUCUNZAI= "-103";
    public static final String RESULT_ERROR_OTHER= "-104";
    /**
     * _STATUS and _MSG are JSON field names, not values. result holds one of the codes above, and
     * msg holds the text shown when the code is not RESULT_OK.
     */
    public static final String _STATUS = "result";
    public static final String _MSG = "msg";



    // broadcast
    public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";//获取评论消息广播
    /**
     * Broadcast actions start with the package name so they stay distinct from other apps'
     * actions. A receiver must register exactly the same string to get them.
     */
    public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";       //获取赞消息广播
    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing"; //朋友申请消息广播
    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh"; //朋友圈页面刷新广播
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh"; //个人圈页面刷新广播
    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh"; //朋友申请同意
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close"; //好友申请人页面关闭
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close"; //团队页面关闭



    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh"; //素材库更新消息回调
    public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser"; //web切换用户



    //type
    public static final int MEDIA_TYPE_IMAGE = 0;
    /**
     * There are two media kinds, 0 and 1. Any further kind needs a new distinct value.
     */
    public static final int MEDIA_TYPE_VIDEO = 1;


    //Other
    public static final int SLIDE_CYCLE_S = 5000;



}
