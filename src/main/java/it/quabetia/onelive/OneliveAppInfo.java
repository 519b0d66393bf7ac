/*
 * Supplies fixed metadata about the application to the Titanium runtime through ITiAppInfo. Each
 * getter returns a constant literal, so the values change only by editing this class, and nothing
 * is read from the TiApplication given to the constructor.
 */
package it.quabetia.onelive;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class OneliveAppInfo
    implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";
    

    /**
     * OneliveApplication passes itself here, but the argument is neither stored nor used.
     */
    public OneliveAppInfo(TiApplication app) {
    }
    
    
    @Override
    public String getDeployType()
    {
        return "production";
    }
    
    @Override
    public String getId()
    {
        return "it.quabetia.onelive";
    }
    
    @Override
    public String getName()
    {
        return "OneLive";
    }
    
    @Override
    public String getVersion()
    {
        return "1.3.1";
    }
    
    @Override
    public String getPublisher()
    {
        return "examplepublisher";
    }
    
    @Override
    public String getUrl()
    {
        return "http://www.sampleapp.example";
    }
    
    @Override
    public String getCopyright()
    {
        return "2015 by examplepublisher";
    }
    
    @Override
    public String getDescription()
    {
        return "undefined";
    }
    
    @Override
    public String getIcon()
    {
        return "appicon.png";
    }
    
    /**
     * This is a constant true, so the runtime always sees analytics as enabled, whatever the
     * deploy type.
     */
    @Override
    public boolean isAnalyticsEnabled()
    {
        return true;
    }
    
    @Override
    public String getGUID()
    {
        return "00000000-0000-0000-0000-000000000000";
    }
    
    @Override
    public boolean isFullscreen()
    {
        return false;
    }
    
    @Override
    public String getBuildType()
    {
        return "";
    }
}
