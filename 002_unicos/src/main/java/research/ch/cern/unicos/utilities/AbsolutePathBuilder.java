package research.ch.cern.unicos.utilities;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import research.ch.cern.unicos.parametershandling.ConfigurationRoot;
import research.ch.cern.unicos.parametershandling.ObjectFactory;
import research.ch.cern.unicos.parametershandling.Parameter;
import research.ch.cern.unicos.parametershandling.ParameterList;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;

/**
 * Reads path parameters of the application configuration file as absolute paths.
 */
public final class AbsolutePathBuilder
{
  /** The application configuration file, set by the start. */
  private static File applicationConfigurationFile;

  private AbsolutePathBuilder()
  {
  }

  /**
   * @param path the application configuration file to read the parameters from
   */
  public static void setApplicationConfigurationFile(String path)
  {
    applicationConfigurationFile = new File(path).getAbsoluteFile();
  }

  /**
   * @param parameter "ListName:ParameterName", a parameter of a top-level parameter list
   * @return the parameter's value as an absolute path; a relative one is taken from the configuration file's folder
   * @throws GenerationException if the configuration cannot be read or has no such parameter
   */
  public static String getApplicationPathParameter(String parameter) throws GenerationException
  {
    String[] names = parameter.split(":");
    try
    {
      ConfigurationRoot root = (ConfigurationRoot) JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
          .unmarshal(applicationConfigurationFile);
      for (ParameterList list : root.getParameterList())
      {
        for (Object item : list.getItems())
        {
          if (names[0].equals(list.getName()) && item instanceof Parameter && names[1].equals(((Parameter) item).getName()))
          {
            File path = new File(((Parameter) item).getValue().trim());
            return (path.isAbsolute() ? path : new File(applicationConfigurationFile.getParentFile(), path.getPath())).getPath();
          }
        }
      }
    }
    catch (JAXBException | RuntimeException e)
    {
      throw new GenerationException("Could not read the application configuration " + applicationConfigurationFile + ": " + e);
    }
    throw new GenerationException("The application configuration " + applicationConfigurationFile + " has no parameter " + parameter);
  }
}
