// Stand-in for the ti.imagefactory module's bootstrap; no part of the app.
package ti.imagefactory;

public class ImageFactoryBootstrap
{
}
