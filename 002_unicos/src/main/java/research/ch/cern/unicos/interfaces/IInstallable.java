package research.ch.cern.unicos.interfaces;

/**
 * Interface to specify that this object has an installation process. 
 * 
 *
 */
public interface IInstallable extends Comparable<IInstallable>{

	String getGroupId();
	
	String getArtifactId();
	
	String getVersion();
	
	/**
	 * Kept apart from isInstall; each flag has its own setter below.
	 */
	boolean isInstalled();
	
	boolean isInstall();
	
	void setInstall(boolean install);

	void setInstalled(boolean installed);
}
