// Stand-in for androidx.hilt:hilt-work (not served): the module type named by the generated
// component's builder (its setter only null-checks the instance).
package androidx.hilt.work;

public final class HiltWrapper_WorkerFactoryModule {
  public HiltWrapper_WorkerFactoryModule() {
  }
}
