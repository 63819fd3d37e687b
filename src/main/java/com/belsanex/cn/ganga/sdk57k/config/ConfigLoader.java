/*
 * Loads a packaged configuration resource once and exposes its parsed fields through a lazily
 * created singleton. getInstance gets the resource bytes from readConfigBytes and passes them
 * through IBH.decodeXorVB1 with key 7. It then checks a leading header value and reads the
 * exchange rate, the login type and a counted list of ProductEntry records in a fixed order. Any
 * failure is caught and logged, so callers may get a partly filled instance.
 */
package com.belsanex.cn.ganga.sdk57k.config;

import com.belsanex.cn.ganga.base.IBH;
import com.belsanex.cn.ganga.base.IPR;
import com.belsanex.cn.ganga.base.IPW;
import com.belsanex.cn.ganga.base.IR;

import java.io.InputStream;
import java.util.ArrayList;

public class ConfigLoader {

    // 计费点
    public ArrayList products = new ArrayList();

    // 人民币兑换比例
    public String exchangeRate;

    // 登陆类型
    public int loginType;

    // 唯一实例
    private static ConfigLoader instance;

    /**
     * The instance is assigned before parsing starts. An exception partway through leaves it
     * non-null with only the fields read so far, and later calls return that instance without
     * trying again.
     */
    public static ConfigLoader getInstance() {
        if (instance == null) {
            try {
                instance = new ConfigLoader();
                // If the resource is missing, readConfigBytes returns null and toByteArray throws
                // NullPointerException, which the catch below absorbs.
                byte[] bs = IBH.decodeXorVB1(readConfigBytes().toByteArray(), 7);
                IPR pr = new IPR(bs);
                // The first int must equal this fixed value; otherwise parsing stops with
                // exchangeRate null, loginType 0 and products empty.
                if (pr.readI32() != -1995896575)
                    throw new Exception();
                // Reads must follow the resource layout exactly: exchange rate, login type, one
                // int that is read and discarded, then the product count.
                instance.exchangeRate = pr.readUTF8AsStringWithLength(2);
                instance.loginType = pr.readI32();
                pr.readI32();
                int count = pr.readI32();
                // A count of zero or less adds no products. Each record is read as price, id,
                // name, currency.
                for (int i = 0; i < count; i++) {
                    ProductEntry pe = new ProductEntry();
                    pe.price = pr.readI32();
                    pe.productId = pr.readUTF8AsStringWithLength(2);
                    pe.productName = pr.readUTF8AsStringWithLength(2);
                    pe.currency = pr.readUTF8AsStringWithLength(2);
                    instance.products.add(pe);
                }
            } catch (Throwable t) {
                // Logs a new exception's stack trace, not the caught one, then falls through to
                // return the instance as it stands.
                new Exception("don't find the necessary configuration file").printStackTrace();
            }
        }
        return instance;
    }

    /**
     * Copies the whole resource into an IPW in chunks of up to 1024 bytes. On any error it returns
     * null; that includes a missing resource, where getResourceAsStream yields null and read
     * throws.
     */
    private static IPW readConfigBytes() {
        InputStream in = null;
        try {
            in = ConfigLoader.class.getResourceAsStream(IR.Base() + new String(ConfigConstants.resourceNameBytes));
            IPW bout = new IPW();
            byte[] buffer = new byte[1024];
            int len = 0;
            // The loop ends when read returns -1 at the end of the stream.
            while ((len = in.read(buffer, 0, 1024)) >= 0)
                bout.write(buffer, 0, len);
            return bout;
        } catch (Throwable e) {
            return null;
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (Throwable e) {
            }
        }
    }
}
