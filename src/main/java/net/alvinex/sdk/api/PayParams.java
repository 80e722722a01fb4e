/*
 * Mutable holder for one purchase that the game fills and passes to SFPlatform.pay, which reads
 * the price and order id and then replaces the server pay data before handing the object to the
 * plugin.
 */
package net.alvinex.sdk.api;

/**
 * 支付参数
 */
public class PayParams {
    private int mPrice;
    private String mOrderId;
    private String mProductId;
    private String mProductName;
    private int mBuyNum;
    private String mServerId;
    private String mRoleId;
    private String mRoleName;
    /**
     * SFPlatform.pay sets this to a JSON object of money and orderid, so anything the caller
     * stored here beforehand is lost.
     */
    private String mServerPayData;

    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public void setBuyNum(int buyNum) {
        mBuyNum = buyNum;
    }

    public void setServerId(String serverId) {
        mServerId = serverId;
    }

    public void setRoleId(String roleId) {
        mRoleId = roleId;
    }

    public void setRoleName(String roleName) {
        mRoleName = roleName;
    }

    public String getServerPayData() {
        return mServerPayData;
    }

    public void setServerPayData(String serverPayData) {
        mServerPayData = serverPayData;
    }
}
