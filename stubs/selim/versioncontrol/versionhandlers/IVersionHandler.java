// SelimCore stand-in.
package selim.versioncontrol.versionhandlers;

public interface IVersionHandler {
}
