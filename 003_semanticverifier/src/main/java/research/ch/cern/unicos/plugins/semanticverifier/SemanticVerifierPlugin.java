/*
 * Supplies a plugin singleton that is created lazily from a Spring context layered over the core
 * beans factory. Its generation pass initializes, writes a link to the instances configuration
 * file into the user report, runs the semantic check rules, then closes the logger's file
 * handlers.
 */
package research.ch.cern.unicos.plugins.semanticverifier;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.stereotype.Service;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;

/**
 * Semantic verifier plugin class
 */
@Service
public final class SemanticVerifierPlugin extends AGenerationPlugin implements IPlugin {
  
  /** The plugin's id */
  public static final String         PLUGIN_ID      =                      "SemanticVerifierPlugin";

  /** Spring Context */
  private static final String        APP_CONTEXT    =             "spring/semantic-verifier.xml";

  /** An object to make calls to LOGGER functions */
  private static final Logger        LOGGER         = Logger.getLogger( SemanticVerifierPlugin.class.getName() );

  /** An object to make calls to UAB LOGGER functions */
  private static final UABLogger UABLOGGER      = UABLogger.getLogger();
 
  /** The specs File */
  private        String specsFileLocation;
  
  /** The User Report */
  @Inject
  private UserReportGenerator userReport;
    
  /** The singleton */
  private static SemanticVerifierPlugin plugin         =                         null;
   
  /**
   * Private, so instances come only from the Spring bean "semanticVerifierPlugin" fetched in
   * loadSpringApplicationContext.
   */
  private SemanticVerifierPlugin(){
    // Nothing to do
  }
  
    
  @Override
  public String getId() {
    return SemanticVerifierPlugin.PLUGIN_ID;
  }
     
  /**
   * Returns the plugin singleton, loading the Spring context on first use
   * 
   * @return The singleton
   */
  public static IPlugin getPluginManager(){
    // Only the first call builds the context. Later calls return the cached bean stored in the
    // static field.
    if(plugin == null){
      loadSpringApplicationContext();
    }
    return plugin;
  }

  /**
   * Loads the Spring application context
   */
  private static void loadSpringApplicationContext(){
    ApplicationContext coreApplicationContext = CoreManager.getCoreBeansFactory();
    
    // The core factory is passed as the parent context, so beans in the plugin XML can resolve
    // beans defined in the core context.
    ClassPathXmlApplicationContext classPathXmlApplicationContext = new ClassPathXmlApplicationContext( new String[]{ APP_CONTEXT }, coreApplicationContext );
    SemanticVerifierPlugin.plugin = (SemanticVerifierPlugin )classPathXmlApplicationContext.getBean( "semanticVerifierPlugin" );
  }
  
  
  @Override
  protected void updateGenerationInfo() {
    // Not Used here
  }
  
  @Override
  protected void reconnectConfiguration() throws GenerationException {
    // The path is stored in a field and reused below for both the link target and the displayed
    // file name.
    specsFileLocation = AbsolutePathBuilder.getApplicationPathParameter("GeneralData:InstancesConfigurationFileName");
    
    File specsFile =  new File(specsFileLocation);
    // The current level is saved so that raising it to ALL for a single FINEST entry can be undone
    // afterwards.
    Level uabLoggerLevel = SemanticVerifierPlugin.UABLOGGER.getLevel();
    SemanticVerifierPlugin.UABLOGGER.setLevel(Level.ALL);
    userReport.setGenerationResultHandlerLevel(Level.ALL);
    // The link shows only the last path element. For example, "/x/specs.xlsx" is displayed as
    // "Open specs.xlsx".
    SemanticVerifierPlugin.UABLOGGER.log(Level.FINEST,"<a href=\"file:///"+specsFileLocation+"\">Open "+specsFile.getName()+"</a>",UserReportGenerator.type.DATA);    
    SemanticVerifierPlugin.UABLOGGER.setLevel(uabLoggerLevel);
    // The report handler is set to SEVERE rather than to a saved previous level.
    userReport.setGenerationResultHandlerLevel(Level.SEVERE);
  }
    
  @Override
  protected void runSemanticChecks() throws GenerationException {
    // Nothing to do
  }
      
  /**
   * @see research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin#generate()
   */
  @Override
  protected void generate() throws GenerationException {
    
    // The steps run in this order so that every report entry is logged before the file handlers
    // are closed on the last step.
    initialize(true);
    
    reconnectConfiguration();
    
    processSemanticCheckRules();
    
    SemanticVerifierPlugin.UABLOGGER.closeFileHandlers();
    
  }

  @Override
  public boolean executeSemanticRules() {
    // Always returns true, whatever the rules would find.
    return true;
  }

}
