/*
 * Callbacks that give a view all available functions for a class name, and a shop login result.
 */
package com.fenlelia.icenterteacher.view.newhome.impl;

import com.fenlelia.icenterteacher.bean.ShopLoginBean;
import com.fenlelia.icenterteacher.bean.newhome.AllFunctionsBean;

public interface IFunctionsView {

    void reqAllFunctionsResult(AllFunctionsBean functionsBean, String classname);

    void reqShopLogin(ShopLoginBean shopLoginBean);
}
