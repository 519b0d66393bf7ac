// Stand-in for the ti.map module's bootstrap; no part of the app.
package ti.map;

public class MapBootstrap
{
}
