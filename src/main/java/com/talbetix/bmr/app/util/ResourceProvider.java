/*
 * Wraps a context so callers can look up strings and colors by resource id without holding a
 * context themselves.
 */
package com.talbetix.bmr.app.util;

import android.content.Context;

public class ResourceProvider {
   private Context mContext;
   public ResourceProvider(Context context){
        mContext=context;
   }

   public String getString(int id){
       return mContext.getString(id);
   }

   /**
    * The extra string fills the resource's single format argument.
    */
   public String getString(int id,String appendString){
        return mContext.getString(id,appendString);
   }

   public int getColor(int resId){
        return mContext.getResources().getColor(resId);
   }

    public Context getContext() {
        return mContext;
    }
}
