package research.ch.cern.unicos.resources;

import java.util.Comparator;

import org.springframework.stereotype.Component;

import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Orders UAB resources by version (Maven order), then by group id and artifact id, so that distinct
 * resources of the same version stay apart.
 */
@Component
public class UabResourceComparator implements Comparator<UabResource>
{
  private final Comparator<UabResource> order = Comparator
      .comparing(UabResource::getVersion, new ArtifactVersionComparator())
      .thenComparing(UabResource::getGroupId).thenComparing(UabResource::getArtifactId);

  @Override
  public int compare(UabResource resource1, UabResource resource2)
  {
    return this.order.compare(resource1, resource2);
  }
}
