package com.velvonex.sgqj.cgamex.qishi;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int loading_bg = 0x7f020001;
        public static final int buttonback = 0x7f020002;
        public static final int editback1 = 0x7f020003;
        public static final int editback3 = 0x7f020004;
        public static final int float_item1 = 0x7f020005;
        public static final int float_item2 = 0x7f020006;
        public static final int float_item3 = 0x7f020007;
        public static final int float_item4 = 0x7f020008;
        public static final int iv_float = 0x7f020009;
        public static final int logo = 0x7f02000a;
        public static final int vqs_back1 = 0x7f02000b;
        public static final int vqs_back2 = 0x7f02000c;
        public static final int vqs_back3 = 0x7f02000d;
        public static final int vqs_back4 = 0x7f02000e;
        public static final int vqs_back5 = 0x7f02000f;
        public static final int vqs_bind = 0x7f020010;
        public static final int vqs_change = 0x7f020011;
        public static final int vqs_denglu = 0x7f020012;
        public static final int vqs_denglu2 = 0x7f020013;
        public static final int vqs_denglu3 = 0x7f020014;
        public static final int vqs_down = 0x7f020015;
        public static final int vqs_fanhui = 0x7f020016;
        public static final int vqs_guanbi = 0x7f020017;
        public static final int vqs_kfy = 0x7f020018;
        public static final int vqs_kfz = 0x7f020019;
        public static final int vqs_service = 0x7f02001a;
        public static final int vqs_share = 0x7f02001b;
        public static final int vqs_touming = 0x7f02001c;
        public static final int vqs_vqs = 0x7f02001d;
        public static final int vqs_xiala = 0x7f02001e;
        public static final int vqs_xiazai1 = 0x7f02001f;
        public static final int vqslogo = 0x7f020020;
        public static final int weixin_vqs = 0x7f020021;
        public static final int xuanzhong_vqs = 0x7f020022;
        public static final int yinlian_vqs = 0x7f020023;
        public static final int zhifubao_vqs = 0x7f020024;
    }

    public static final class string {

        public static final int app_name = 0x7f060000;
        public static final int gy_confirm = 0x7f060003; // 确定
        public static final int gy_quit = 0x7f060008; // 退出
        public static final int gy_hint = 0x7f060005; // 提示
        public static final int gy_share_failed = 0x7f06000b; // "分享失败"
        public static final int gy_share_cancelled = 0x7f06000a; // "分享已取消"
        public static final int gy_share_success = 0x7f06000d; // "分享成功"
        public static final int gy_share_no_picture = 0x7f06000c; // "获取分享图片失败"
        public static final int gy_share_auth_failed = 0x7f060009; // "授权失败"
        public static final int gy_update_msg = 0x7f060011;// 更新提示语
        public static final int gy_update_title = 0x7f060014; // 更新提示框标题
        public static final int gy_datail = 0x7f060004; // 用户登录信息
        public static final int gy_camera_select_failed = 0x7f060001; // 选图片失败提示
        public static final int gy_camera_snap_failed = 0x7f060002; // 拍照失败提示
        public static final int gy_no_storage = 0x7f060007; // 内存卡不存在
        public static final int gy_update_no_apk = 0x7f060012; // 下载出错信息
        public static final int gy_update_create_file_error = 0x7f06000f; // 下载出错信息
        public static final int gy_update_connect_failed = 0x7f06000e; // 下载出错信息
        public static final int gy_update_download_error = 0x7f060010; // 下载出错信息
        public static final int gy_update_prepare_error = 0x7f060013; // 下载出错信息
        public static final int gy_update_url_error = 0x7f060015; // 下载出错信息
        public static final int gy_login_no_network = 0x7f060006; // 登录无网络
        public static final int abc = 0x7f060016;

    }

    public static final class style {
        public static final int recommend_isntall_style = 0x7f070000;

        public static final int floatwindowStyle = 0x7f070001; // 悬浮窗style
    }

    public static final class layout {

        public static final int kf_item = 0x7f04000a; // 客服悬浮窗Item
        public static final int kefu_layout = 0x7f040009; // 客服悬浮窗
        public static final int zixun_item = 0x7f040017; // 资讯Item
        public static final int zixun_layout = 0x7f040018; // 资讯悬浮窗
        public static final int notice_layout = 0x7f04000c;
        public static final int login_layout = 0x7f04000b; // 登录悬浮窗
        public static final int register_layout = 0x7f040010; // 注册悬浮窗
        public static final int user_layout = 0x7f040012; // 个人中心悬浮窗
        public static final int bind_layout = 0x7f040001; // 绑定悬浮窗
        public static final int bindstart_layout = 0x7f040002; // 绑定悬浮窗
        public static final int splash = 0x7f040000; // 启动页
        public static final int fastlogin_layout = 0x7f040004;
        public static final int float_layout = 0x7f040005; // 悬浮窗view
        public static final int pay_layout = 0x7f04000e; // 充值页面
        public static final int pay_item_layout = 0x7f04000d; // 充值页Item
        public static final int user_change_layout = 0x7f040011; // 个人中心修改密码悬浮窗
        public static final int userbind_layout = 0x7f040013;
        public static final int webview_layout = 0x7f040015;
        public static final int gift_dialog = 0x7f040006; // 礼包
        public static final int gift_vqs = 0x7f040008;
        public static final int gift_item = 0x7f040007;
        public static final int waitview_layout = 0x7f040014;
        public static final int down_layout = 0x7f040003;
        public static final int welcome_vqs = 0x7f040016;
        public static final int pay_vqs_layout = 0x7f04000f;
    }


    public static final class id {
        public static final int linearLayout = 0x7f080000;
        public static final int loading_bg = 0x7f080001;
        public static final int bind_back = 0x7f080002;
        public static final int bind_username = 0x7f080003;
        public static final int bind_password = 0x7f080004;
        public static final int bind_password2 = 0x7f080005;
        public static final int bind_code_ll = 0x7f080006;
        public static final int bind_code = 0x7f080007;
        public static final int bind_bind = 0x7f080008;
        public static final int bind_down = 0x7f080009;
        public static final int bs_back = 0x7f08000a;
        public static final int bs_bind = 0x7f08000b;
        public static final int bs_quit = 0x7f08000c;
        public static final int bindstart_down = 0x7f08000d;
        public static final int down_back = 0x7f08000e;
        public static final int down_textview = 0x7f08000f;
        public static final int down_down = 0x7f080010;
        public static final int down_downdown = 0x7f080011;
        public static final int username = 0x7f080012;
        public static final int faststart = 0x7f080013;
        public static final int forget_pw = 0x7f080014;
        public static final int login = 0x7f080015;
        public static final int register = 0x7f080016;
        public static final int fastlogin_down = 0x7f080017;
        public static final int float_item1 = 0x7f080018;
        public static final int float_item2 = 0x7f080019;
        public static final int float_item3 = 0x7f08001a;
        public static final int float_item4 = 0x7f08001b;
        public static final int iv_float = 0x7f08001c;
        public static final int dialog_back = 0x7f08001d;
        public static final int gift_code = 0x7f08001e;
        public static final int copy = 0x7f08001f;
        public static final int dialog_quit = 0x7f080020;
        public static final int down = 0x7f080021;
        public static final int giftname = 0x7f080022;
        public static final int text1 = 0x7f080023;
        public static final int amount = 0x7f080024;
        public static final int content = 0x7f080025;
        public static final int lingqu = 0x7f080026;
        public static final int back = 0x7f080027;
        public static final int gameicon = 0x7f080028;
        public static final int gamename = 0x7f080029;
        public static final int gamekind = 0x7f08002a;
        public static final int giftstext = 0x7f08002b;
        public static final int gifts = 0x7f08002c;
        public static final int listview = 0x7f08002d;
        public static final int l1 = 0x7f08002e;
        public static final int l2 = 0x7f08002f;
        public static final int edittext = 0x7f080030;
        public static final int send = 0x7f080031;
        public static final int l3 = 0x7f080032;
        public static final int human = 0x7f080033;
        public static final int kf_tv = 0x7f080034;
        public static final int us_tv = 0x7f080035;
        public static final int login_username = 0x7f080036;
        public static final int login_password = 0x7f080037;
        public static final int login_login = 0x7f080038;
        public static final int login_back = 0x7f080039;
        public static final int login_register = 0x7f08003a;
        public static final int login_down = 0x7f08003b;
        public static final int notice_back = 0x7f08003c;
        public static final int webView = 0x7f08003d;
        public static final int close = 0x7f08003e;
        public static final int notice_down = 0x7f08003f;
        public static final int main_rl = 0x7f080040;
        public static final int image_rl = 0x7f080041;
        public static final int image = 0x7f080042;
        public static final int xuanzhong = 0x7f080043;
        public static final int name_h = 0x7f080044;
        public static final int name_v = 0x7f080045;
        public static final int pay_back = 0x7f080046;
        public static final int commodityamount_tv = 0x7f080047;
        public static final int ll_1 = 0x7f080048;
        public static final int vqs_coin = 0x7f080049;
        public static final int recharge_tv = 0x7f08004a;
        public static final int ll_2 = 0x7f08004b;
        public static final int freeget_tv = 0x7f08004c;
        public static final int gridview = 0x7f08004d;
        public static final int usercenter_tv = 0x7f08004e;
        public static final int fianlamount_tv = 0x7f08004f;
        public static final int pay_bt = 0x7f080050;
        public static final int title = 0x7f080051;
        public static final int payvqs_userid = 0x7f080052;
        public static final int tv1 = 0x7f080053;
        public static final int tv2 = 0x7f080054;
        public static final int tv3 = 0x7f080055;
        public static final int tv4 = 0x7f080056;
        public static final int tv5 = 0x7f080057;
        public static final int tv6 = 0x7f080058;
        public static final int pay_other_edittext = 0x7f080059;
        public static final int prvqs = 0x7f08005a;
        public static final int pay_kinds_gridview = 0x7f08005b;
        public static final int reg_back = 0x7f08005c;
        public static final int reg_username = 0x7f08005d;
        public static final int reg_password = 0x7f08005e;
        public static final int reg_password2 = 0x7f08005f;
        public static final int reg_code_ll = 0x7f080060;
        public static final int reg_code = 0x7f080061;
        public static final int reg_register = 0x7f080062;
        public static final int register_down = 0x7f080063;
        public static final int change_back = 0x7f080064;
        public static final int change_pw0 = 0x7f080065;
        public static final int change_pw1 = 0x7f080066;
        public static final int change_pw2 = 0x7f080067;
        public static final int change_change = 0x7f080068;
        public static final int change_down = 0x7f080069;
        public static final int user_back = 0x7f08006a;
        public static final int usericon = 0x7f08006b;
        public static final int userid = 0x7f08006c;
        public static final int userinfo_rl = 0x7f08006d;
        public static final int coin = 0x7f08006e;
        public static final int vqs_recharge = 0x7f08006f;
        public static final int user_share = 0x7f080070;
        public static final int user_change = 0x7f080071;
        public static final int user_bind = 0x7f080072;
        public static final int user_service = 0x7f080073;
        public static final int user_down = 0x7f080074;
        public static final int user_cancel = 0x7f080075;
        public static final int userbind_back = 0x7f080076;
        public static final int user_bind_et = 0x7f080077;
        public static final int user_bind_bt = 0x7f080078;
        public static final int userbind_down = 0x7f080079;
        public static final int web_back = 0x7f08007a;
        public static final int webview = 0x7f08007b;
        public static final int welcome_down = 0x7f08007c;
        public static final int icon = 0x7f08007d;
        public static final int time = 0x7f08007e;
        public static final int scan = 0x7f08007f;

    }

    public static final class mipmap {
        public static final int app_icon = 0x7f030000;
    }

    public static final class raw {
        public static final int cy_channel = 0x7f050000;

    }
}
