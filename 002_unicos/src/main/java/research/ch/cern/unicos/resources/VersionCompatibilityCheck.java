package research.ch.cern.unicos.resources;

import org.springframework.stereotype.Component;

/**
 * Checks whether two versions are compatible: their first two numbers are equal, so 2.9.18 and 2.9.3
 * are compatible and 2.10.0 is not.
 */
@Component
public class VersionCompatibilityCheck
{
  /**
   * @param version1 first version
   * @param version2 second version
   * @return <code>true</code> if the first two numbers of both versions are equal
   */
  public boolean apply(String version1, String version2)
  {
    String[] split1 = version1.split("\\.");
    String[] split2 = version2.split("\\.");
    return split1.length > 1 && split2.length > 1 && split1[0].equals(split2[0]) && split1[1].equals(split2[1]);
  }
}
